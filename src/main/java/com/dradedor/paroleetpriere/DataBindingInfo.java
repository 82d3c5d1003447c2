/*
 * Empty class whose only content is a warning-suppression annotation.
 */
package com.dradedor.paroleetpriere;

@SuppressWarnings({"unchecked","deprecation"})
public class DataBindingInfo {
}
