package com.dradedor.paroleetpriere.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dradedor.paroleetpriere.R
import com.dradedor.paroleetpriere.databinding.RowSubscriptionProductBinding
import com.dradedor.paroleetpriere.utils.BillingRepository

/**
 * Compound view that inflates one subscription row into itself and, from the XML productType
 * attribute, fills in the product name, price and the SKU id that callers read back through
 * productSkuId.
 */
class SubscriptionProduct : LinearLayout {

    private lateinit var binding: RowSubscriptionProductBinding

    /**
     * Read by setType only: when true, the row shows a test label and takes a test SKU in place of
     * the real product.
     */
    private var isInTestMode = false

    /**
     * Set only by setType, so reading it before init has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productSkuId : String


    /**
     * Declaration order is part of the XML contract, because init picks the constant by index:
     * productType 0 is ACHAT_12_MOIS, 1 is ACHAT_6_MOIS and 2 is ABONNEMENT_1_MOIS.
     */
    enum class SubscriptionProductType {
        ACHAT_12_MOIS,
        ACHAT_6_MOIS,
        ABONNEMENT_1_MOIS
    }

    /**
     * Skips init, so nothing is inflated and binding and productSkuId stay unset.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // Inflated rows need their attributes, because the product type is only read from XML.
        if (attrs == null) {
            throw RuntimeException("You must specify a type in the xml")
        }

        // attachToRoot is true, so the row's views become children of this LinearLayout.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.row__subscription_product,
            this,
            true
        )
        // The cast only holds while the generated binding for the row layout is
        // RowSubscriptionProductBinding.
        this.binding = binding as RowSubscriptionProductBinding

        val attrsArray = context.obtainStyledAttributes(attrs, R.styleable.SubscriptionProduct)
        // If productType is missing, 0 selects ACHAT_12_MOIS. A value beyond the enum's size throws.
        val productTypeIndex = attrsArray.getInt(R.styleable.SubscriptionProduct_productType, 0)
        setType(SubscriptionProductType.values()[productTypeIndex])
        // The index has already been read, so the TypedArray can be handed back before the method
        // returns.
        attrsArray.recycle()
    }

    private fun setType(buttonType: SubscriptionProductType) {
        when (buttonType) {
            SubscriptionProductType.ACHAT_12_MOIS -> {
                productSkuId =
                    if (isInTestMode) {
                        binding.tvSubName.text = "TEST_PURCHASED"
                        BillingRepository.Sku.TEST_PURCHASED
                    } else {
                        binding.tvSubName.text =
                            context.getString(R.string.abonnement_1_an)
                        BillingRepository.Sku.ACHAT_12_MOIS
                    }
                // The price is a fixed string and is the same in both modes, whichever SKU was
                // picked.
                binding.tvPrice.text = "19,99€"
            }
            SubscriptionProductType.ACHAT_6_MOIS -> {
                productSkuId =
                    if (isInTestMode) {
                        binding.tvSubName.text = "TEST CANCELED"
                        BillingRepository.Sku.TEST_CANCELED
                    } else {
                        binding.tvSubName.text =
                            context.getString(R.string.abonnement_3_mois)
                        BillingRepository.Sku.ACHAT_6_MOIS
                    }
                binding.tvPrice.text = "9,99€"
            }
            SubscriptionProductType.ABONNEMENT_1_MOIS -> {
                productSkuId =
                    if (isInTestMode) {
                        binding.tvSubName.text = "TEST UNAVAILABLE"
                        BillingRepository.Sku.TEST_UNAVAILABLE
                    } else {
                        binding.tvSubName.text =
                            context.getString(R.string.abonnement_mensuel)
                        BillingRepository.Sku.ABONNEMENT_1_MOIS
                    }
                binding.tvPrice.text = "1,99€"
            }
        }
    }
}
