/*
 * Keeps an ordered stack of info, warning and error alerts and mirrors it as child views of a
 * RelativeLayout found inside the supplied layout, so that a stack index and a child index always
 * name the same alert. addAlert puts each new entry in place so infos stay first, warnings in the
 * middle and errors last. displayAlert then inflates the matching layout and inserts it at that
 * same child index. Cancel buttons pop the last entry, while removeAlert, the lookup getters and
 * restoreViews rely on both orders staying in step. saveState and restoreState carry the stack
 * through a Bundle and rebuild every view from it.
 */
package com.weldazo.devices

import android.animation.Animator
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.weldazo.devices.vo.AlertCustomModel

/**
 * Usually created through Builder. A text color of 0 means the layout's own color is kept, and
 * animateDirection is compared against Gravity constants.
 */
class AlertController(
    private val mContext: Context,
    private var mLayout: View,
    private val mCallbacks: OnItemActionListener?,
    private val animate: Boolean,
    private val animateDirection: Int,
    private var errorDrawable: Drawable?,
    private val hideActionBtn: Boolean,
    private var errorTextColor: Int,
    private var infoTextColor: Int,
    private var warnTextColor: Int) {

    /**
     * A warning's child index equals the number of infos ahead of it. For that reason this count
     * is recomputed from the stack before each warning is placed, rather than trusted from the
     * increments.
     */
    private var mInfoCount: Int = 0
    /**
     * These view fields hold only the most recently inflated alert of each kind. Click listeners
     * capture their own local view, so older alerts are never reached through these fields.
     */
    private lateinit var mWarnCancelBtn: ImageButton
    private lateinit var mWarnText: TextView
    private lateinit var mErrorText: TextView
    private lateinit var mInfoText: TextView
    private lateinit var mInfoCancelBtn: ImageButton
    private lateinit var mErrorCancelBtn: ImageButton
    private lateinit var mInfoContainer: LinearLayout
    /**
     * Looked up again on every display and restore, so it follows mLayout after restoreState.
     * Because it is lateinit, any method that reads it before the first addAlert or restoreState
     * throws.
     */
    private lateinit var relative: RelativeLayout
    private lateinit var mWarnContainer: LinearLayout
    private lateinit var mErrorContainer: LinearLayout

    /**
     * Index 0 is the bottom and the last index is the top, and child i of relative shows
     * mStack[i]. Adding info A, then error B, then warning C gives [A, C, B], because C goes
     * before the first non-info entry.
     */
    private var mStack = ArrayList<AlertCustomModel>()

    private fun hideView(view: View, hide: Boolean) {
        if (hide)
            // GONE rather than INVISIBLE, so a hidden cancel button takes no space in the bar.
            view.visibility = View.GONE
        else view.visibility = View.VISIBLE
    }

    private fun applyTextColor(view: TextView, color: Int) {
        // 0 counts as unset, so a fully transparent color value can never be applied here.
        if (color != 0)
            view.setTextColor(color)
    }

    /**
     * Drops every child and rebuilds one view per stack entry. It walks from top to bottom and
     * inserts each view at index 0, so for [I, W, E] the children become [E], then [W, E], then
     * [I, W, E], matching the stack.
     */
    private fun restoreViews() {
        relative = mLayout.findViewById<RelativeLayout>(R.id.alert_relative_layout)!!
        relative.removeAllViews()

        for (i in mStack.size - 1 downTo 0) {
            if (mStack[i].type == LogLevel.INFO) {
                // Inflated with no parent, so the root's XML layout params are not applied. That
                // is why addView below passes explicit MATCH_PARENT by WRAP_CONTENT params.
                val view = LayoutInflater.from(mContext).inflate(R.layout.layout_info_alert_snackbar, null)
                mInfoText = view.findViewById<TextView>(R.id.text_view_info_snackbar_msg)!!
                mInfoContainer = view.findViewById<LinearLayout>(R.id.container_info_bar)!!
                mInfoCancelBtn = view.findViewById<ImageButton>(R.id.image_info_button_cancel)!!
                applyTextColor(mInfoText, infoTextColor)
                hideView(mInfoCancelBtn, hideActionBtn)

                mInfoText.text = mStack[i].message
                // In rebuilt views the callback gets the ind of whichever entry is on top at click
                // time, and the click then pops that top entry rather than looking up this view's
                // own entry.
                mInfoCancelBtn.setOnClickListener { v ->
                    mCallbacks?.onImageButtonClick(
                        v as ImageButton,
                        mStack[mStack.size - 1].ind
                    )
                    if (animate)
                        animateDismiss(mStack.size - 1, view)
                    else {
                        relative.removeViewAt(mStack.size - 1)
                        mStack.removeAt(mStack.size - 1)
                    }
                }
                // Reports the current top's ind, read when the click happens.
                mInfoContainer.setOnClickListener { v ->
                    mCallbacks?.onItemClick(
                        v as LinearLayout,
                        mStack[mStack.size - 1].ind
                    )
                }
                // Index 0 on each step, because the loop runs from top to bottom.
                relative.addView(view, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            if (mStack[i].type == LogLevel.WARNING) {
                val view = LayoutInflater.from(mContext).inflate(R.layout.layout_warn_alert_snackbar, null)
                mWarnText = view.findViewById<TextView>(R.id.text_view_warning_snackbar_msg)!!
                mWarnContainer = view.findViewById<LinearLayout>(R.id.container_warning_bar)!!
                mWarnCancelBtn = view.findViewById<ImageButton>(R.id.image_button_warning_cancel)!!
                hideView(mWarnCancelBtn, hideActionBtn)
                applyTextColor(mWarnText, warnTextColor)

                mWarnText.text = mStack[i].message
                mWarnCancelBtn.setOnClickListener { v ->
                    mCallbacks?.onImageButtonClick(
                        v as ImageButton,
                        mStack[mStack.size - 1].ind
                    )
                    if (animate)
                        animateDismiss(mStack.size - 1, view)
                    else {
                        relative.removeViewAt(mStack.size - 1)
                        mStack.removeAt(mStack.size - 1)
                    }
                }
                mWarnContainer.setOnClickListener { v ->
                    mCallbacks?.onItemClick(
                        v as LinearLayout,
                        mStack[mStack.size - 1].ind
                    )
                }
                relative.addView(view, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            if (mStack[i].type == LogLevel.ERROR) {
                val view = LayoutInflater.from(mContext).inflate(R.layout.layout_error_alert_snackbar, null)
                mErrorText = view.findViewById<TextView>(R.id.text_view_error_snackbar_msg)!!
                applyTextColor(mErrorText, errorTextColor)
                // The drawable goes at the start edge of the text. The padding of 8 is in pixels,
                // as setCompoundDrawablePadding takes.
                if (errorDrawable != null){
                    mErrorText.setCompoundDrawablesRelativeWithIntrinsicBounds(errorDrawable,null,null,null)
                    mErrorText.compoundDrawablePadding = 8
                }
                mErrorContainer = view.findViewById<LinearLayout>(R.id.container_error_bar)!!
                mErrorCancelBtn = view.findViewById<ImageButton>(R.id.image_button_error_cancel)!!
                hideView(mErrorCancelBtn, hideActionBtn)

                mErrorText.text = mStack[i].message
                mErrorCancelBtn.setOnClickListener { v ->
                    mCallbacks?.onImageButtonClick(
                        v as ImageButton,
                        mStack[mStack.size - 1].ind
                    )
                    if (animate)
                        animateDismiss(mStack.size - 1, view)
                    else {
                        relative.removeViewAt(mStack.size - 1)
                        mStack.removeAt(mStack.size - 1)
                    }
                }
                mErrorContainer.setOnClickListener { v ->
                    mCallbacks?.onItemClick(
                        v as LinearLayout,
                        mStack[mStack.size - 1].ind
                    )
                }
                relative.addView(view, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
        }
    }

    /**
     * Called by addAlert after the new entry is already in mStack. Each branch computes the child
     * index at which addAlert placed that entry.
     */
    private fun displayAlert(ind: Int, msg: String, type: LogLevel) {
        relative = mLayout.findViewById<RelativeLayout>(R.id.alert_relative_layout)!!

        if (type == LogLevel.INFO){
            mInfoCount++
            val view = LayoutInflater.from(mContext).inflate(R.layout.layout_info_alert_snackbar, null)
            mInfoText = view.findViewById<TextView>(R.id.text_view_info_snackbar_msg)!!
            mInfoContainer = view.findViewById<LinearLayout>(R.id.container_info_bar)!!
            mInfoCancelBtn = view.findViewById<ImageButton>(R.id.image_info_button_cancel)!!
            applyTextColor(mInfoText, infoTextColor)
            hideView(mInfoCancelBtn, hideActionBtn)

            mInfoText.text = msg
            // The callback gets the ind captured when the alert was added, but dismissal still
            // removes the last stack entry and child.
            mInfoCancelBtn.setOnClickListener { v ->
                mCallbacks?.onImageButtonClick(
                    v as ImageButton,
                    ind
                )
                if (animate)
                    animateDismiss(mStack.size - 1, view)
                else {
                    relative.removeViewAt(mStack.size - 1)
                    mStack.removeAt(mStack.size - 1);
                }
            }
            mInfoContainer.setOnClickListener { v -> mCallbacks?.onItemClick(v as LinearLayout, ind) }
            // Index 0 matches addAlert inserting infos at the bottom of the stack.
            relative.addView(view, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        if (type == LogLevel.WARNING) {
            val view = LayoutInflater.from(mContext).inflate(R.layout.layout_warn_alert_snackbar, null)
            mWarnText = view.findViewById<TextView>(R.id.text_view_warning_snackbar_msg)!!
            mWarnContainer = view.findViewById<LinearLayout>(R.id.container_warning_bar)!!
            mWarnCancelBtn = view.findViewById<ImageButton>(R.id.image_button_warning_cancel)!!
            hideView(mWarnCancelBtn, hideActionBtn)
            applyTextColor(mWarnText, warnTextColor)

            mWarnText.text = msg
            mWarnCancelBtn.setOnClickListener { v ->
                mCallbacks?.onImageButtonClick(
                    v as ImageButton,
                    ind
                )
                if (animate)
                    animateDismiss(mStack.size - 1, view)
                else {
                    relative.removeViewAt(mStack.size - 1)
                    mStack.removeAt(mStack.size - 1);
                }
            }
            mWarnContainer.setOnClickListener { v -> mCallbacks?.onItemClick(v as LinearLayout, ind) }
            // With the stack already holding the new warning, the info count is exactly the
            // position addAlert chose. For example, stack [I, I, W] gives index 2.
            mInfoCount = mStack.count { it.type == LogLevel.INFO }
            relative.addView(view, mInfoCount, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        if (type == LogLevel.ERROR) {
            val view = LayoutInflater.from(mContext).inflate(R.layout.layout_error_alert_snackbar, null)
            mErrorText = view.findViewById<TextView>(R.id.text_view_error_snackbar_msg)!!
            applyTextColor(mErrorText, errorTextColor)
            if (errorDrawable != null){
                mErrorText.setCompoundDrawablesRelativeWithIntrinsicBounds(errorDrawable,null,null,null)
                mErrorText.compoundDrawablePadding = 8
            }
            mErrorContainer = view.findViewById<LinearLayout>(R.id.container_error_bar)!!
            mErrorCancelBtn = view.findViewById<ImageButton>(R.id.image_button_error_cancel)!!
            hideView(mErrorCancelBtn, hideActionBtn)

            mErrorText.text = msg
            mErrorCancelBtn.setOnClickListener { v ->
                mCallbacks?.onImageButtonClick(
                    v as ImageButton,
                    ind
                )
                if (animate)
                    animateDismiss(mStack.size - 1, view)
                else {
                    relative.removeViewAt(mStack.size - 1)
                    mStack.removeAt(mStack.size - 1);
                }
            }
            mErrorContainer.setOnClickListener { v -> mCallbacks?.onItemClick(v as LinearLayout, ind) }
            // The error was appended, so size - 1 is the last child. On a first alert, where
            // addAlert used index 0 instead, this is also 0.
            relative.addView(view, mStack.size - 1, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * Slides the view off toward animateDirection by its own width or height over 300 ms. For any
     * other direction value both translations stay 0, so the view does not move but the listener
     * still removes it.
     */
    private fun animateDismiss(index: Int, view: View) {
        val animationListener: Animator.AnimatorListener = object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator) {
                // The entry is popped as soon as the animation starts, so getTopInd and addAlert
                // see the new top right away, while the view stays on screen until the end.
                if (mStack.size > 0)
                    mStack.removeAt(mStack.size - 1)
            }

            override fun onAnimationEnd(animation: Animator) {
                // Skipped when the index is no longer a valid child, for example after
                // restoreViews has cleared the layout during the animation.
                if (index < relative.childCount)
                    relative.removeViewAt(index)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        }
        var translateX = 0f
        var translateY = 0f
        when (animateDirection) {
            Gravity.LEFT -> translateX = -view.width.toFloat()
            Gravity.RIGHT -> translateX = view.width.toFloat()
            Gravity.TOP -> translateY = -view.height.toFloat()
            Gravity.BOTTOM -> translateY = view.height.toFloat()
        }
        view.animate()
            .translationX(translateX)
            .translationY(translateY)
            .setListener(animationListener)
            .setDuration(300L).start()
    }

    fun getTopInd(): Int {
        // -1 stands for an empty stack. Because addAlert compares against this, adding an alert
        // with ind -1 to an empty stack does nothing.
        return if (mStack.size > 0)
            mStack[mStack.size - 1].ind
        else
            -1
    }

    fun getTopType(): LogLevel {
        // An empty stack reports INFO, which looks the same as an info alert on top.
        return if (mStack.size > 0)
            mStack[mStack.size - 1].type
        else
            LogLevel.INFO
    }

    fun getViewForInd(ind: Int): View {
        // Linear search for the first matching ind. An unmatched ind falls back to child 0.
        var stackInd = 0
        for (i in 0 until mStack.size) {
            if (mStack[i].ind == ind) {
                stackInd = i
                break
            }
        }
        return relative.getChildAt(stackInd)
    }

    fun isAnimate(): Boolean {
        return animate
    }

    fun saveState(bundle: Bundle) {
        // Only the model list is saved, under "stack". Views are rebuilt by restoreState.
        bundle.putParcelableArrayList("stack", mStack)
    }

    fun restoreState(
        arrayRestored: ArrayList<AlertCustomModel>,
        mLayout: View
    ) {
        // The given list itself becomes the stack, so later pushes and pops change the caller's
        // list too.
        mStack = arrayRestored
        this.mLayout = mLayout

        // Must run with the layout that is now on screen, since relative is looked up from it.
        restoreViews()
    }

    /**
     * Removes the first entry with this ind from both the stack and relative at the same index,
     * which keeps the pairing. An unmatched ind changes nothing.
     */
    fun removeAlert(ind: Int) {
        var stackInd = 0
        loop@ for (i in 0 until mStack.size) {
            if (mStack[i].ind == ind) {
                stackInd = i
                relative.removeViewAt(stackInd)
                mStack.removeAt(stackInd)
                break@loop
            }
        }
    }

    /**
     * Locks on this instance. Only the top entry is checked for a duplicate ind, so the same ind
     * can still appear lower in the stack.
     */
    @Synchronized
    fun addAlert(ind: Int, msg: String, type: LogLevel) {
        if (getTopInd() != ind) {
            val alerCustomModel = AlertCustomModel(ind, msg, type)
            // Placement rules: errors go on top, warnings go before the first non-info entry (or
            // on top if all are infos), and infos go at the bottom. Any type added to an empty
            // stack goes in at index 0.
            if (type == LogLevel.ERROR && mStack.size > 0)
                mStack.add(mStack.size, alerCustomModel)
            else if (type == LogLevel.WARNING && mStack.size > 0) {
                var added = false
                for (i in 0 until mStack.size) {
                    if (mStack[i].type != LogLevel.INFO) {
                        mStack.add(i, alerCustomModel)
                        added = true
                        break
                    }
                }
                if (!added)
                    mStack.add(alerCustomModel)
            } else {
                mStack.add(0, alerCustomModel)
            }
            displayAlert(ind, msg, type)
        }
    }


    fun getCancelButton(ind: Int): ImageButton {
        // An unmatched ind falls back to index 0. On an empty stack, mStack[0] throws.
        var stackInd = 0
        for (i in 0 until mStack.size) {
            if (mStack[i].ind == ind) {
                stackInd = i
                break
            }
        }
        val type = mStack[stackInd].type
        // The type picks the cancel-button id, since each layout uses a different one.
        return when (type) {
            LogLevel.ERROR -> relative.getChildAt(stackInd).findViewById(R.id.image_button_error_cancel)!!
            LogLevel.WARNING -> relative.getChildAt(stackInd).findViewById(R.id.image_button_warning_cancel)!!
            else -> relative.getChildAt(stackInd).findViewById(R.id.image_info_button_cancel)!!
        }
    }

    fun getSecondTopType(): LogLevel {
        // Needs at least two entries and otherwise reports INFO. For [I, W, E] the result is
        // WARNING.
        return if (mStack.size >= 2)
            mStack[mStack.size - 2].type
        else
            LogLevel.INFO
    }

    fun getMessageView(ind: Int): TextView {
        // Uses the same lookup and index-0 fallback as getCancelButton, but returns the message
        // TextView instead.
        var stackInd = 0
        for (i in 0 until mStack.size) {
            if (mStack[i].ind == ind) {
                stackInd = i
                break
            }
        }
        val type = mStack[stackInd].type
        return when (type) {
            LogLevel.ERROR -> relative.getChildAt(stackInd).findViewById(R.id.text_view_error_snackbar_msg)!!
            LogLevel.WARNING -> relative.getChildAt(stackInd).findViewById(R.id.text_view_warning_snackbar_msg)!!
            else -> relative.getChildAt(stackInd).findViewById(R.id.text_view_info_snackbar_msg)!!
        }
    }

    /**
     * Equality covers only the configuration passed to the constructor. The stack and the inflated
     * views are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlertController) return false

        if (mContext != other.mContext) return false
        if (mLayout != other.mLayout) return false
        if (mCallbacks != other.mCallbacks) return false
        if (animate != other.animate) return false
        if (animateDirection != other.animateDirection) return false
        if (errorDrawable != other.errorDrawable) return false
        if (hideActionBtn != other.hideActionBtn) return false
        if (errorTextColor != other.errorTextColor) return false
        if (infoTextColor != other.infoTextColor) return false
        return warnTextColor == other.warnTextColor
    }

    override fun hashCode(): Int {
        // Combines the same fields as equals with multiplier 31, so equal controllers get equal
        // hashes.
        var result = mContext.hashCode()
        result = 31 * result + mLayout.hashCode()
        result = 31 * result + (mCallbacks?.hashCode() ?: 0)
        result = 31 * result + (if (animate) 1 else 0)
        result = 31 * result + animateDirection
        result = 31 * result + (errorDrawable?.hashCode() ?: 0)
        result = 31 * result + (if (hideActionBtn) 1 else 0)
        result = 31 * result + errorTextColor
        result = 31 * result + infoTextColor
        result = 31 * result + warnTextColor
        return result
    }

    override fun toString(): String {
        // Lists the configuration only. Stack contents are not shown.
        return "AlertController(" +
                "mContext=$mContext, " +
                "mLayout=$mLayout, " +
                "mCallbacks=$mCallbacks, " +
                "animate=$animate, " +
                "animateDirection=$animateDirection, " +
                "errorDrawable=$errorDrawable, " +
                "hideActionBtn=$hideActionBtn, " +
                "errorTextColor=$errorTextColor, " +
                "infoTextColor=$infoTextColor, " +
                "warnTextColor=$warnTextColor" +
                ")"
    }



    /**
     * setViews must be called before build, because its context and layout are lateinit. Without
     * setViews, build throws.
     */
    class Builder {
        private lateinit var mContext: Context
        private lateinit var mLayout: View
        private var mCallbacks: OnItemActionListener? = null
        private var mAnimate = false
        /**
         * Alerts slide upward when dismissed, unless setGravity is given another direction.
         */
        private var mGravity = Gravity.TOP
        private var mErrorDrawable: Drawable? = null
        private var mHideActionBtn = false
        /**
         * Colors start at 0, which applyTextColor treats as keeping the layout's default color.
         */
        private var mErrorTextColor = 0
        private var mInfoTextColor = 0
        private var mWarnTextColor = 0

        fun build(): AlertController {
            return AlertController(
                mContext, mLayout, mCallbacks,
                mAnimate, mGravity, mErrorDrawable,mHideActionBtn, mErrorTextColor, mInfoTextColor, mWarnTextColor
            )
        }

        fun setViews(mContext: Context, mLayout: View, mCallback: OnItemActionListener?): Builder {
            this.mContext = mContext
            this.mLayout = mLayout
            mCallbacks = mCallback
            return this
        }

        fun setAnimate(animate: Boolean): Builder {
            mAnimate = animate
            return this
        }

        fun setGravity(gravity: Int): Builder {
            mGravity = gravity
            return this
        }

        fun setErrorDrawable(errorDrawable: Drawable): Builder {
            mErrorDrawable = errorDrawable
            return this
        }

    }
}
