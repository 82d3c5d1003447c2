/*
 * Uppercases the first character of each space-separated word, and returns strings under two
 * characters unchanged.
 */
package com.dradedor.bleu122utils.extensions

fun String.toCamelCase(): String {
    if (this.length < 2) {
        return this
    }
    var output = ""
    val words = this.split(" ")
    for (i in 0 until words.size) {
        output += words[i].take(1).toUpperCase() + words[i].drop(1) + " "
    }
    return output.trim()
}
