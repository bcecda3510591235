/*
 * Turns bound values into view state for data binding layouts. Image URLs and resource ids go to
 * Glide with per-attribute crop and placeholder options. String or integer type codes pick a
 * drawable, background or label through when expressions, and HTML or numbers are formatted into
 * text. The like and card-selection adapters take LiveData and keep one forever-observer per view
 * in a view tag, so a rebound view drops its previous source before following the new one. click
 * is a plain extension that adds a debounced listener from code.
 */
package com.evnevo.hanshin.databinding

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.fromHtmlString
import com.evnevo.hanshin.utils.Debounce
import com.evnevo.hanshin.utils.StringUtil

@SuppressLint("CheckResult")
@BindingAdapter("img_url")
fun ImageView.loadImage(url: String?) {
    // A null URL returns before any request, so the view keeps whatever image it already shows.
    if (url == null) return

    // Loading through the application context ties the request to the app's lifecycle rather than
    // to an activity, so it is not cancelled when the screen stops.
    Glide.with(context.applicationContext)
        .load(url)
        .into(this)
}

/**
 * With requireAll = false a layout may set any subset of the four attributes. Unset Int attributes
 * arrive as 0 and an unset Boolean as false, not as the Kotlin defaults, and the checks below
 * treat those values as not set.
 */
@SuppressLint("CheckResult")
@BindingAdapter(value = ["img", "place_holder", "err_img", "circle"], requireAll = false)
fun ImageView.loadImage(url: String, @DrawableRes placeHolder: Int = 0, @DrawableRes errImg: Int = 0, circle: Boolean = false) {
    // Each option is added only when given, so with nothing set the request uses plain default
    // options. The calls change this options object in place, which is why their return values are
    // ignored.
    val options = RequestOptions()
    if (placeHolder != 0) options.placeholder(placeHolder)
    if (errImg != 0) options.error(errImg)
    if (circle) options.circleCrop()

    Glide.with(context.applicationContext)
        .load(url)
        .apply(options)
        .into(this)
}

@SuppressLint("CheckResult")
@BindingAdapter("game_img")
fun ImageView.loadGameImage(url: String?) {
    // centerCrop scales the image to fill the view and trims whatever overflows.
    if (url == null) return
    Glide.with(context.applicationContext)
        .load(url)
        .apply(RequestOptions().centerCrop())
        .into(this)
}

@SuppressLint("CheckResult")
@BindingAdapter("prd_img")
fun ImageView.loadPrdImage(url: String?) {
    // fitCenter scales the whole image into the view, which can leave empty margins instead of
    // trimming.
    if (url == null) return
    Glide.with(context.applicationContext)
        .load(url)
        .apply(RequestOptions().fitCenter())
        .into(this)
}

@SuppressLint("CheckResult")
@BindingAdapter("img_url_fit")
fun ImageView.loadImageFit(url: String?) {
    if (url == null) return
    // This is the same fill-and-trim transform as game_img, applied directly on the request
    // builder.
    Glide.with(context.applicationContext)
        .load(url)
        .centerCrop()
        .into(this)
}

@SuppressLint("CheckResult")
@BindingAdapter("imgId")
fun ImageView.loadImage(id: Int?) {
    // The id is loaded through Glide as a resource model. Null skips the load.
    if (id == null) return

    Glide.with(context.applicationContext)
        .load(id)
        .into(this)
}

@SuppressLint("CheckResult")
@BindingAdapter("img_url_with_default", "default_drawable")
fun ImageView.loadImage(url: String?, defaultDrawable: Drawable) {
    // A null URL sets the default at once instead of starting a Glide request.
    if (url == null) {
        setImageDrawable(defaultDrawable)
        return
    }

    // The default is shown while loading, on a failed load and as the fallback for a null model.
    Glide.with(context.applicationContext)
        .load(url)
        .error(defaultDrawable)
        .placeholder(defaultDrawable)
        .fallback(defaultDrawable)
        .into(this)
}

@BindingAdapter("html_text")
fun TextView.setHtmlText(text: String?) {
    // A null value sets the text to null, clearing the view.
    this.text = text?.fromHtmlString() ?: null
}

@SuppressLint("CheckResult")
@BindingAdapter("avatar_url")
fun ImageView.loadAvatarImage(url: String?) {
    if (url == null) return

    // circleCrop masks the avatar into a circle.
    val options = RequestOptions().circleCrop()
    Glide.with(context.applicationContext)
        .load(url)
        .apply(options)
        .into(this)
}

/**
 * The block runs only when Debounce.canPerform returns true for the clicked view, so whether a
 * quick repeated tap runs depends on that check.
 */
fun View.click(block: () -> Unit) {
    setOnClickListener {
        if (Debounce.canPerform(it)) {
            block()
        }
    }
}

@BindingAdapter("pg_adapter")
@SuppressLint("CheckResult")
fun ViewPager.adaptPage(adapter: PagerAdapter?) {
    // A null adapter detaches the current one.
    this.adapter = adapter
}

@BindingAdapter("pg_index")
@SuppressLint("CheckResult")
fun ViewPager.pageIndex(index: Int = 0) {
    this.currentItem = index
}

@BindingAdapter("local_img")
@SuppressLint("CheckResult")
fun ImageView.loadLocalImage(res: Int) {
    // The resource is set directly without Glide, so no crop or request options apply.
    this.setImageResource(res)
}

@BindingAdapter("credit_card_selected")
@SuppressLint("CheckResult")
fun ImageView.creditCardSelected(select: MutableLiveData<Boolean>) {
    // The observer replaces the one of this view's earlier binding. A null or false value hides the
    // check mark.
    observeForView(select) {
        this.visibility = when (it) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }
}

@BindingAdapter("own_credit_card_selected")
@SuppressLint("CheckResult")
fun ImageView.ownCreditCardSelected(select: Boolean) {
    // This uses the same visibility rule as credit_card_selected, but for a plain Boolean set once
    // per binding with no observer.
    this.visibility = when (select) {
        true -> View.VISIBLE
        else -> View.GONE
    }
}

/**
 * Observes data for this view in place of the LiveData an earlier binding of the view (a rebind,
 * a recycled list row) observed, so only the current LiveData drives the view.
 */
@Suppress("UNCHECKED_CAST")
private fun View.observeForView(data: LiveData<Boolean>?, observer: Observer<Boolean?>) {
    // The tag holds the LiveData and its observer as a Pair. The safe cast yields null on a first
    // binding or when the tag holds something else.
    val previous = getTag(R.id.tag_live_data_observer) as? Pair<LiveData<Boolean>, Observer<Boolean?>>
    // The old observer is removed first. Without this, each rebind would add another
    // forever-observer, and several sources would fight over the same view.
    previous?.let { it.first.removeObserver(it.second) }
    // A null data clears the tag, so the next call has nothing to remove.
    setTag(R.id.tag_live_data_observer, data?.let { it to observer })
    // observeForever ignores lifecycle state, so the observer stays registered until a later call
    // for this view removes it. If the LiveData already holds a value, it is delivered right away.
    data?.observeForever(observer)
}

@BindingAdapter("like_grey")
@SuppressLint("CheckResult")
fun ImageView.likeGrey(data: MutableLiveData<Boolean>?) {
    // Null and false both show the unliked icon. Only true shows the liked one.
    observeForView(data) {
        when (it) {
            null -> this.setImageResource(R.drawable.un_like)
            else -> this.setImageResource(if (it == true) R.drawable.click_like else R.drawable.un_like)
        }
    }
}

@BindingAdapter("like_black")
@SuppressLint("CheckResult")
fun ImageView.likeBlack(data: MutableLiveData<Boolean>?) {
    // This follows the same rule as like_grey with the black and orange drawables.
    observeForView(data) {
        when (it) {
            null -> this.setImageResource(R.drawable.un_like_black)
            else -> this.setImageResource(if (it == true) R.drawable.like_orange else R.drawable.un_like_black)
        }
    }
}

@SuppressLint("CheckResult")
@BindingAdapter("home_store_type")
fun ImageView.setHomeStoreType(type: String?) {
    // Codes "1" and "2" pick their own icons. Any other value, null included, falls to the third.
    this.setImageResource(when (type) {
        "1" -> R.drawable.hanshin_mall_black
        "2" -> R.drawable.hanshin_egg_black
        else -> R.drawable.hanshin_international_black
    })
}

@SuppressLint("CheckResult")
@BindingAdapter("home_hanshin_position")
fun View.setHomeHanshinMallBg(type: String?) {
    // Each home adapter below highlights one entry. Its own code ("1", "2" or "4") gives the
    // orange outline or icon, and any other value, null included, gives the grey or black one. For
    // example, type "2" makes only the egg adapters orange.
    this.setBackgroundResource(when (type) {
        "1" -> R.drawable.shape_orange_line
        else -> R.drawable.shape_round_grey_line_231
    })
}

@SuppressLint("CheckResult")
@BindingAdapter("home_hanshin_mall_iv")
fun View.setHomeHanshinMallIv(type: String?) {
    this.setBackgroundResource(when (type) {
        "1" -> R.drawable.hanshin_mall_orange
        else -> R.drawable.hanshin_mall_black
    })
}

@SuppressLint("CheckResult")
@BindingAdapter("home_hanshin_egg_iv")
fun View.setHomeHanshinEggIv(type: String?) {
    this.setBackgroundResource(when (type) {
        "2" -> R.drawable.hanshin_egg_orange
        else -> R.drawable.hanshin_egg_black
    })
}

@SuppressLint("CheckResult")
@BindingAdapter("home_egg_position")
fun View.setHomeHanshinEggBg(type: String?) {
    this.setBackgroundResource(when (type) {
        "2" -> R.drawable.shape_orange_line
        else -> R.drawable.shape_round_grey_line_231
    })
}

@SuppressLint("CheckResult")
@BindingAdapter("home_hanshin_intercontinental_position")
fun View.setHomeHanshinIntercontinentalPosition(type: String?) {
    this.setBackgroundResource(when (type) {
        "4" -> R.drawable.shape_orange_line
        else -> R.drawable.shape_round_grey_line_231
    })
}

@SuppressLint("CheckResult")
@BindingAdapter("home_hanshin_intercontinental_iv")
fun View.setHomeHanshinIntercontinentalIv(type: String?) {
    this.setBackgroundResource(when (type) {
        "4" -> R.drawable.hanshin_international_orange
        else -> R.drawable.hanshin_international_black
    })
}

@SuppressLint("CheckResult")
@BindingAdapter("store_type")
fun TextView.setStoreTypeString(type: String?) {
    // Null and unknown codes show the same label as "2".
    this.text = when (type) {
        "1" -> "漢神百貨"
        "2" -> "漢神巨蛋"
        "4" -> "漢神洲際"
        else -> "漢神巨蛋"
    }
}

@SuppressLint("CheckResult")
@BindingAdapter("bio_login_store_type")
fun ImageView.setBioLoginStoreType(type: String?) {
    this.setImageResource(R.drawable.hanshin_logo_black)
}

@SuppressLint("CheckResult")
@BindingAdapter("indexCrownBg")
fun ImageView.setIndexCrownBg(type: Int?) {
    this.setBackgroundResource(when (type) {
        // Only 5 gets the gold crown. Null and any other code get the white one.
        5 -> R.drawable.gold_crown
        else -> R.drawable.crown_white
    })
}

@SuppressLint("CheckResult")
@BindingAdapter("indexMemberCardBg")
fun View.setIndexMemberCardBg(type: Int?) {
    // Null or unmatched codes fall back to the same drawable as 1.
    this.setBackgroundResource(when (type) {
        1 -> R.drawable.index_common_member_card_iv
        2 -> R.drawable.index_platinum_member_card_iv
        3 -> R.drawable.index_monarch_member_card
        4 -> R.drawable.index_crystal_diamond_member_card
        5 -> R.drawable.index_parking_card_iv
        else -> R.drawable.index_common_member_card_iv
    })
}

@SuppressLint("CheckResult")
@BindingAdapter("indexHeadCardBg")
fun ConstraintLayout.setIndexHeadCardBg(type: Int?) {
    // As with the member card, null or unmatched codes share the drawable of 1.
    this.setBackgroundResource(when (type) {
        1 -> R.drawable.index_common_member_head_card
        2 -> R.drawable.index_platinum_card_iv
        3 -> R.drawable.index_monarch_head_card
        4 -> R.drawable.index_crystal_diamond_head_card
        5 -> R.drawable.index_parking_head_card
        else -> R.drawable.index_common_member_head_card
    })
}

@SuppressLint("CheckResult")
@BindingAdapter("indexLine")
fun LinearLayout.setIndexLineBg(type: Int?) {
    this.setBackgroundResource(when (type) {
        // The line is gold only for 5, matching the crown.
        5 -> R.drawable.shape_gold_line
        else -> R.drawable.shape_white_line
    })
}

@SuppressLint("CheckResult")
@BindingAdapter("indexMemberLevel")
fun TextView.setIndexMemberLevel(type: Int?) {
    // The else branch covers 5 but also null and any unknown code, which all get the same label.
    // Only 5 gets the gold text color.
    this.text = when (type) {
        1 -> "一般會員"
        2 -> "尊榮白金卡"
        3 -> "尊爵卡"
        4 -> "晶鑽卡"
        else -> "泊車卡"
    }
    this.setTextColor(if(type == 5) this.context.resources.getColor(R.color.gold_141) else this.context.resources.getColor(com.jaldavo.hanshin.R.color.white))
}

@SuppressLint("CheckResult")
@BindingAdapter("bg_cardType")
fun View.setCardTypeBg(type: String?) {
    // Only "V" and "J" are matched. Null or any other code shows the third card drawable.
    this.setBackgroundResource(when (type) {
        "V" -> R.drawable.visa_card_iv
        "J" -> R.drawable.ic_jcb
        else -> R.drawable.master_card_iv
    })
}

@SuppressLint("CheckResult")
@BindingAdapter("accountMemberLevel")
fun TextView.setAccountMemberLevel(type: Int?) {
    // Unlike indexMemberLevel, this also maps 6. Null, 5 and other unmatched codes take the else
    // label.
    this.text = when (type) {
        1 -> "一般會員"
        2 -> "尊榮白金卡"
        3 -> "尊爵卡"
        4 -> "晶鑽卡"
        6 -> "尊爵貴賓卡"
        else -> "泊車卡"
    }
}

@SuppressLint("CheckResult")
@BindingAdapter("circle_select")
fun ImageView.setCircleSelect(isSelected: Boolean?) {
    // Null counts as not selected.
    if (isSelected == true) {
        this.setImageResource(R.drawable.orange_choose)
    } else {
        this.setImageResource(R.drawable.un_choose)
    }
}

@SuppressLint("CheckResult")
@BindingAdapter("load_html")
fun WebView.loadHtml(data: String?) {
    if (data != null) {
        // The HTML is loaded as it is, not as a data URL, so characters such as '#' or '%' in it
        // render as written. A null value leaves the current page loaded.
        this.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
    }
}

@BindingAdapter("formatted_currency")
fun TextView.setFormattedCurrency(value: Int) {
    // For example 1234 shows as "$1,234".
    this.text = StringUtil.moneyFormat(value.toString())
}

@BindingAdapter("formatted_number")
fun TextView.setFormattedNumber(value: Int) {
    // For example 1234 shows as "1,234".
    this.text = StringUtil.addComma(value.toString())
}
