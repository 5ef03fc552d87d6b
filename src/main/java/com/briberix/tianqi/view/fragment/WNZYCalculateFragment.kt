/*
 * Runs a keypad calculator inside a fragment: every child of the button grid sends its click to
 * onClick, which edits the expression text in inputTextView one key at a time and refuses keys
 * that would make it malformed. After each key, the text is rewritten by normalizeExpression,
 * which resolves percent values and turns binary minus into '~'. evaluateExpression then reduces
 * it, and the live result is written to showTextView. Pressing '=' enters a result mode tracked by
 * hasResult and animates the emphasis from one text view to the other; the next key decides
 * whether to continue from the result or start over, then switches back. The fragment also listens
 * on EventBus between onViewCreated and onDestroyView and, for one event value, hands its activity
 * to HomeUnitAdManager and loads an ad.
 */
package com.briberix.tianqi.view.fragment

import ad.mediation.fullscreen.HomeUnitAdManager
import app.event.SimpleEvent
import app.util.AppConfig
import app.util.ScaleTouchListener
import app.core.base.util.dp2px
import app.weather.lifeindex.UnitContainerCallback
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.briberix.tianqi.R
import com.briberix.tianqi.databinding.FragmentCalculateBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

class WNZYCalculateFragment : Fragment(),
    View.OnClickListener {
    /**
     * Assigned in onCreateView; every other method reaches its views through it, so none of them
     * may run before the view is created.
     */
    lateinit var binding: FragmentCalculateBinding
    /**
     * Cached from binding in onViewCreated; the view's text is the only copy of the expression, so
     * onClick both reads the current state from it and writes each edit back to it.
     */
    private lateinit var inputTextView: TextView //输入显示框
    private lateinit var showTextView: TextView //结果显示框
    /**
     * True from a successful '=' until the next key press; while set, digits, '.' and "00" replace
     * the expression, and operators and '%' append to the shown result.
     */
    private var hasResult = false

    /**
     * Characters evaluateExpression splits tokens on; plain '-' is absent, so a '-' left in the
     * text stays inside the number token as its sign, and only '~', written by normalizeExpression
     * for binary minus, subtracts.
     */
    private val operatorPattern = "[+×÷~]".toRegex()

    private val numberPattern = "[0-9]+(\\.[0-9]+)?".toRegex()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = FragmentCalculateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onViewCreated; EventBus rejects a second registration of
        // the same subscriber, so a recreated view depends on this unregister having run.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; only events whose simple value is 3 do anything here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageSimpleEvent(message: SimpleEvent) {
        if (message.simple == 3) {
            // 判断广告功能是否打开
            if (AppConfig.isEnabled) {
                // 判断当前Activity是否为null
                val hostActivity = getActivity()
                // The listener and host activity are updated only when an activity is attached,
                // but load() below is called either way.
                if (hostActivity != null) {
                    // 初始化Listener对象
                    val listener = UnitContainerCallback(this, hostActivity)
                    // 设置Listener对象
                    HomeUnitAdManager.setListener(listener)
                    // 设置Activity对象
                    HomeUnitAdManager.setHostActivity(hostActivity)
                }
                // 加载广告
                HomeUnitAdManager.load()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dp2px converts density-independent units to pixels for this device, so the 12 and 40
        // offsets scale with screen density.
        val paddingLeft = 12.dp2px(requireContext())
        val paddingTop = 40.dp2px(requireContext())
        binding.checkPwdTop.setPadding(paddingLeft, paddingTop, 0, 0)
        inputTextView = binding.calculateInputTextview
        showTextView = binding.calculateShowTextview
        // Registered here rather than in onCreate, so events reach this fragment only while its
        // view exists.
        EventBus.getDefault().register(this);
        // Every grid child gets both listeners; onClick then identifies the button by comparing
        // the clicked view with the binding references, so a child that matches none still runs
        // the shared tail of onClick.
        for (i in 0 until binding.calculateGridLayout.childCount) {
            val childView = binding.calculateGridLayout.getChildAt(i)
            //添加点击效果
            childView.setOnTouchListener(ScaleTouchListener())
            //添加点击事件
            childView.setOnClickListener(this)
        }
    }

    /**
     * Covers the four operators a user can type; '~' appears only in normalized copies and never
     * in the input text, and '%' and '.' are not counted.
     */
    private fun isOperator(char: Char): Boolean {
        return char == '+' || char == '-' || char == '×' || char == '÷'
    }

    /**
     * Each branch checks the key against the current text and either edits it or only logs a
     * refusal; refused keys still reach the scroll, preview and mode-switch steps at the end.
     */
    override fun onClick(v: View?) {
        when (v) {
            /*特殊操作*/
            binding.calculateButton00 -> {
                // Caps the trailing run of digits at eight: with seven typed only one zero fits,
                // so "1234567" becomes "12345670". The count restarts after any non-digit, so
                // digits before and after a '.' are limited separately.
                if (hasResult) {
                    inputTextView.text = "00"
                } else if (countTrailingDigits(inputTextView.text.toString()) == 8) {
                    Log.i("calc", "操作数最多8位数")
                } else if (countTrailingDigits(inputTextView.text.toString()) == 7) {
                    inputTextView.text = "${inputTextView.text}0"
                } else {
                    inputTextView.text = "${inputTextView.text}00"
                }
            }

            binding.calculateButtonDivide -> {
                if (hasResult) {
                    // The result text can be a whole number such as "12" or a decimal such as
                    // "3.33333", and it becomes the left operand unchanged.
                    inputTextView.text = "${showTextView.text}÷" //将结果作为基数，添加运算符，继续运算
                } else { //在输入状态下
                    // Refused on empty text or a lone leading '-', where the operator would have
                    // no left operand; the same operator twice is ignored, and a different
                    // trailing operator is swapped, so "5+" becomes "5÷".
                    if (inputTextView.text.length == 0) {
                        Log.i("calc", "注入运算符非法")
                    } else if (inputTextView.text.length == 1 && inputTextView.text.last() == '-') {
                        Log.i("calc", "注入运算符非法")
                    } else if (inputTextView.text.length > 0 && inputTextView.text.last() == '÷') {
                        Log.i("calc", "注入运算符非法")
                    } else if (isOperator(inputTextView.text.last())) {
                        // 如果已经有一个运算符，则先去掉前一个运算符，然后在字符串末尾添加新的运算符
                        inputTextView.text =
                            inputTextView.text.toString().substring(0, inputTextView.text.toString().length - 1) + "÷"
                    } else {
                        inputTextView.text = "${inputTextView.text}÷"
                    }
                }
            }

            binding.calculateButtonMultiple -> {
                if (hasResult) {
                    inputTextView.text = "${showTextView.text}×" //将结果作为基数，添加运算符，继续运算
                } else { //在输入状态下
                    if (inputTextView.text.length == 0) {
                        Log.i("calc", "注入运算符非法")
                    } else if (inputTextView.text.length == 1 && inputTextView.text.last() == '-') {
                        Log.i("calc", "注入运算符非法")
                    } else if (inputTextView.text.length > 0 && inputTextView.text.last() == '×') {
                        Log.i("calc", "注入运算符非法")
                    } else if (isOperator(inputTextView.text.last())) {
                        // 如果已经有一个运算符，则先去掉前一个运算符，然后在字符串末尾添加新的运算符
                        inputTextView.text =
                            inputTextView.text.toString().substring(0, inputTextView.text.toString().length - 1) + "×"
                    } else {
                        inputTextView.text = "${inputTextView.text}×"
                    }
                }
            }

            binding.calculateButtonMinus -> {
                if (hasResult) {
                    inputTextView.text = "${showTextView.text}-" //将结果作为基数，添加运算符，继续运算
                } else { //在输入状态下
                    // Minus is the only operator accepted on empty text, where it becomes the sign
                    // of the first number. After another operator it replaces that operator
                    // instead of adding a sign, so "5×" becomes "5-".
                    if (inputTextView.text.length == 0) { // 如果还没输入，则直接添加减号
                        inputTextView.text = "${inputTextView.text}-"
                    } else if (inputTextView.text.length > 0 && inputTextView.text.last() == '-') {
                        Log.i("calc", "注入运算符非法")
                    } else if (inputTextView.text.length > 0 && isOperator(inputTextView.text.last())) {
                        // 如果已经有一个运算符，则先去掉前一个运算符，然后在字符串末尾添加新的运算符
                        inputTextView.text =
                            inputTextView.text.toString().substring(0, inputTextView.text.toString().length - 1) + "-"
                    } else {
                        inputTextView.text = "${inputTextView.text}-"
                    }
                }
            }

            binding.calculateButtonAdd -> {
                if (hasResult) {
                    inputTextView.text = "${showTextView.text}+" //将结果作为基数，添加运算符，继续运算
                } else { //在输入状态下
                    if (inputTextView.text.length == 0) {
                        Log.i("calc", "注入运算符非法")
                    } else if (inputTextView.text.length == 1 && inputTextView.text.last() == '-') {
                        Log.i("calc", "注入运算符非法")
                    } else if (inputTextView.text.length > 0 && inputTextView.text.last() == '+') {
                        Log.i("calc", "注入运算符非法")
                    } else if (isOperator(inputTextView.text.last())) {
                        // 如果已经有一个运算符，则先去掉前一个运算符，然后在字符串末尾添加新的运算符
                        inputTextView.text =
                            inputTextView.text.toString().substring(0, inputTextView.text.toString().length - 1) + "+"
                    } else {
                        inputTextView.text = "${inputTextView.text}+"
                    }
                }
            }

            binding.calculateButtonAC -> {
                // hasResult is not touched here; the mode switch at the end of onClick leaves
                // result mode if it was set.
                inputTextView.text = ""
                showTextView.text = ""
            }

            binding.calculateButtonPoint -> {
                if (hasResult) {
                    inputTextView.text = "0."
                } else {
                    if (inputTextView.text.length == 0) {
                        // A leading "0" makes the first operand parse as a number, so "0.5" rather
                        // than ".5".
                        inputTextView.text = "0."
                    } else if (inputTextView.text.length > 0 && inputTextView.text.toString()
                            .last() == '.'
                    ) {
                        Log.i("calc", "注入运算符非法")
                    } else if (inputTextView.text.length > 0 && inputTextView.text.toString()
                            .last() == '%'
                    ) {
                        Log.i("calc", "注入运算符非法")
                    } else if (inputTextView.text.length > 0 && isOperator(inputTextView.text.toString().last())
                    ) {
                        Log.i("calc", "注入运算符非法")
                    } else if (countDotsInLastOperand(inputTextView.text.toString()) > 0) {
                        Log.i("calc", "注入运算符非法")
                    } else {
                        inputTextView.text = "${inputTextView.text}."
                    }
                }
            }

            binding.calculateButtonBai -> {
                if (hasResult) {
                    inputTextView.text = "${showTextView.text}%" //将结果作为基数，添加百分号，继续运算
                } else {
                    if (inputTextView.text.length == 0) {
                        // Starting with "0%" keeps a number before the '%', and it evaluates to 0.
                        inputTextView.text = "0%"
                    } else if (inputTextView.text.length > 0 && inputTextView.text.toString()
                            .last() == '.'
                    ) {
                        Log.i("calc", "注入运算符非法")
                    } else if (inputTextView.text.length > 0 && inputTextView.text.toString()
                            .last() == '%'
                    ) {
                        Log.i("calc", "注入运算符非法")
                    } else if (inputTextView.text.length > 0 && isOperator(inputTextView.text.toString().last())
                    ) {
                        Log.i("calc", "注入运算符非法")
                    } else {
                        inputTextView.text = "${inputTextView.text}%"
                    }
                }
            }
            /*特殊操作结束*/

            /*数字0-9*/
            binding.calculateButton0 -> {
                // In result mode a digit starts a fresh expression. Leading zeros such as "05" are
                // accepted and parse as 5.
                if (hasResult) {
                    inputTextView.text = "0"
                } else if (countTrailingDigits(inputTextView.text.toString()) == 8) {
                    Log.i("calc", "操作数最多8位数")
                } else {
                    inputTextView.text = "${inputTextView.text}0"
                }
            }

            binding.calculateButton1 -> {
                if (hasResult) {
                    inputTextView.text = "1"
                } else if (countTrailingDigits(inputTextView.text.toString()) == 8) {
                    Log.i("calc", "操作数最多8位数")
                } else {
                    inputTextView.text = "${inputTextView.text}1"
                }
            }

            binding.calculateButton2 -> {
                if (hasResult) {
                    inputTextView.text = "2"
                } else if (countTrailingDigits(inputTextView.text.toString()) == 8) {
                    Log.i("calc", "操作数最多8位数")
                } else {
                    inputTextView.text = "${inputTextView.text}2"
                }
            }

            binding.calculateButton3 -> {
                if (hasResult) {
                    inputTextView.text = "3"
                } else if (countTrailingDigits(inputTextView.text.toString()) == 8) {
                    Log.i("calc", "操作数最多8位数")
                } else {
                    inputTextView.text = "${inputTextView.text}3"
                }
            }

            binding.calculateButton4 -> {
                if (hasResult) {
                    inputTextView.text = "4"
                } else if (countTrailingDigits(inputTextView.text.toString()) == 8) {
                    Log.i("calc", "操作数最多8位数")
                } else {
                    inputTextView.text = "${inputTextView.text}4"
                }
            }

            binding.calculateButton5 -> {
                if (hasResult) {
                    inputTextView.text = "5"
                } else if (countTrailingDigits(inputTextView.text.toString()) == 8) {
                    Log.i("calc", "操作数最多8位数")
                } else {
                    inputTextView.text = "${inputTextView.text}5"
                }
            }

            binding.calculateButton6 -> {
                if (hasResult) {
                    inputTextView.text = "6"
                } else if (countTrailingDigits(inputTextView.text.toString()) == 8) {
                    Log.i("calc", "操作数最多8位数")
                } else {
                    inputTextView.text = "${inputTextView.text}6"
                }
            }

            binding.calculateButton7 -> {
                if (hasResult) {
                    inputTextView.text = "7"
                } else if (countTrailingDigits(inputTextView.text.toString()) == 8) {
                    Log.i("calc", "操作数最多8位数")
                } else {
                    inputTextView.text = "${inputTextView.text}7"
                }
            }

            binding.calculateButton8 -> {
                if (hasResult) {
                    inputTextView.text = "8"
                } else if (countTrailingDigits(inputTextView.text.toString()) == 8) {
                    Log.i("calc", "操作数最多8位数")
                } else {
                    inputTextView.text = "${inputTextView.text}8"
                }
            }

            binding.calculateButton9 -> {
                if (hasResult) {
                    inputTextView.text = "9"
                } else if (countTrailingDigits(inputTextView.text.toString()) == 8) {
                    Log.i("calc", "操作数最多8位数")
                } else {
                    inputTextView.text = "${inputTextView.text}9"
                }
            }
            /*数字0-9结束*/

            binding.calculateButtonEqual -> { //将输入的表达式计算出结果
                // Text ending in an operator is refused because evaluateExpression reads the token
                // after every operator and would run past the end of its list; "5-" would leave
                // "5~" with nothing after '~'.
                if (inputTextView.text.toString().length == 0) {
                    Log.i("calc", "拒绝非法运算")
                } else if (inputTextView.text.toString().length > 0 && isOperator(inputTextView.text.toString().last())) {
                    Log.i("calc", "拒绝非法运算")
                } else {
                    val expression = normalizeExpression(inputTextView.text.toString())
                    // Whole results come back as Long and print without ".0", so "6÷2" shows "3";
                    // other results print as a Double.
                    val result = evaluateExpression(expression).toString()
                    showTextView.text = result
                }
            }

            // Del does not look at hasResult, so after '=' it trims the previous expression
            // instead of starting over, and the tail below then leaves result mode.
            binding.calculateButtonDel -> { //删除输入字符串最后一个字符
                if (inputTextView.text.toString().length > 0) {
                    inputTextView.text =
                        inputTextView.text.toString()
                            .substring(0, inputTextView.text.toString().length - 1)
                }
            }

        }
        // Runs after every click, refused keys included, so the newest text is always scrolled
        // into view.
        scrollInputLater()
        // Runs before the mode switch below, so the preview is refreshed from the text as it
        // stands after this key.
        updateResultPreview()
        // This runs after updateResultPreview on purpose. For the first key pressed after '=',
        // hasResult is still true above, so digits, '.' and "00" start a new expression, and
        // operators and '%' continue from the shown result. Only then does the view switch back to
        // input mode. '=' enters result mode only when there is a result to continue from.
        if (v == binding.calculateButtonEqual && hasResult == false && showTextView.text.isNotEmpty()) {
            animateToResult()
            hasResult = true
        }
        if (v != binding.calculateButtonEqual && hasResult) {
            animateToInput()
            hasResult = false
        }
    }

    /**
     * Walks backward from the end and counts '.' until the first '+', '×', '-' or '÷'; only those
     * four stop the scan. For "1.5×2.25" it stops at '×' and returns 1, and for empty text it
     * returns 0.
     */
    private fun countDotsInLastOperand(text: String): Int {
        var dotCount = 0
        var i = text.length - 1
        while (i >= 0) {
            val c = text[i]
            if (c == '+' || c == '×' || c == '-' || c == '÷') {
                // 遇到运算符，停止计数
                break
            }
            if (c == '.') {
                dotCount++
            }
            i--
        }
        return dotCount
    }

    /**
     * Counts the unbroken run of digits at the end: "12.345" gives 3, and text ending in an
     * operator, '.' or '%' gives 0, as does empty text, where the loop never runs.
     */
    private fun countTrailingDigits(text: String): Int {
        var count = 0
        for (i in text.length - 1 downTo 0) {
            if (text[i].isDigit()) {
                count++
            } else {
                break  // 如果遇到非数字字符，则停止计数
            }
        }
        return count
    }

    /**
     * Uses two passes over a flat token list, which gives × and ÷ precedence over + and ~ and
     * keeps left-to-right order within each level. Numbers and operators must alternate, starting
     * and ending with a number, which the callers' checks on the last character arrange.
     */
    private fun evaluateExpression(expression: String): Number {
        val tokens = mutableListOf<String>() // 存储操作数和运算符
        var currentNumber = ""

        // Any character outside operatorPattern, including '-', '.' and exponent letters, is
        // appended to the current number, so "-3" and "2.5" each stay a single token.
        for (char in expression) {
            val charString = char.toString()
            if (charString.contains(operatorPattern)) { // 检测运算符
                if (currentNumber.isNotBlank()) tokens.add(currentNumber)
                tokens.add(char.toString())
                currentNumber = ""
            } else { // 否则为数字
                currentNumber += char
            }
        }
        if (currentNumber.isNotBlank()) tokens.add(currentNumber) // 添加最后一个数字

        Log.i("Evaluate", "Tokens: ${tokens.joinToString(", ")}")

        // 第一次遍历，处理乘法和除法
        var i = 1
        // Operators sit at odd indexes. On × or ÷ the three tokens collapse into one and i stays
        // put, so the operator that slides into index i is tested next; otherwise i moves on by
        // two. [2,+,3,×,4,~,1] becomes [2,+,12.0,~,1].
        while (i < tokens.size) {
            val op = tokens[i].trim()
            // 如果是乘号或除号，进行计算
            if (op == "×" || op == "÷") {
                val operand1 = tokens[i - 1].toDouble()
                val operand2 = tokens[i + 1].toDouble()
                // 计算并更新tokens
                val result = if (op == "×") operand1 * operand2 else operand1 / operand2
                tokens[i - 1] = result.toString()
                tokens.removeAt(i) // 移除运算符
                tokens.removeAt(i) // 移除第二个操作数
            } else {
                i += 2 // 更新索引
            }
        }

        // 第二次遍历，处理加法和减法
        var result = tokens[0].toDouble()
        for (j in 1 until tokens.size step 2) {
            val operator = tokens[j].trim()
            val operand = tokens[j + 1].toDouble()

            when (operator) {
                "+" -> result += operand
                "~" -> result -= operand
            }
        }

        // 检查 result 是否为整数（fmod(result, 1) == 0 相当于检查整数）
        return if (result % 1 == 0.0 && result >= Long.MIN_VALUE.toDouble() && result < Long.MAX_VALUE.toDouble()) {
            // Reached when the value has no fractional part and fits in a Long, so 13.0 returns
            // 13; Infinity and NaN fail the remainder test and take the other branch.
            result.toLong()  // 如果是整数，返回 Long 类型
        } else {
            // 使用 String.format 限制小数位
            val formattedResult = String.format(Locale.US, "%.5f", result)
            formattedResult.toDouble()  // 将字符串转换回 Double 类型
        }
    }

    /**
     * Moves emphasis back to the input line over 200 ms: the input text grows from 24 to 32 sp
     * while its colour runs from the R.color.white resource to black, and the result line does the
     * reverse.
     */
    private fun animateToInput() {
        val inputTextAnimator = ValueAnimator.ofFloat(24f, 32f).apply {
            duration = 200 // 动画持续时间为200毫秒
            addUpdateListener { animation -> // 设置动画更新监听器
                binding.calculateInputTextview.textSize = animation.animatedValue as Float
                val fraction = animation.animatedFraction // 获取动画进度
                val colorFrom =
                    ResourcesCompat.getColor(resources, R.color.white, null)
                val colorTo = Color.BLACK
                val color = blendColor(colorFrom, colorTo, fraction)
                binding.calculateInputTextview.setTextColor(color)
            }
        }
        val showTextAnimator = ValueAnimator.ofFloat(32f, 24f).apply {
            duration = 200 // 动画持续时间为200毫秒
            addUpdateListener { animation -> // 设置动画更新监听器
                binding.calculateShowTextview.textSize = animation.animatedValue as Float
                val fraction = animation.animatedFraction // 获取动画进度
                val colorFrom =
                    ResourcesCompat.getColor(resources, R.color.white, null)
                val colorTo = Color.BLACK
                val color = blendColor(colorTo, colorFrom, fraction)
                binding.calculateShowTextview.setTextColor(color)
            }
        }
        inputTextAnimator.start()
        showTextAnimator.start()
    }

    /**
     * Mirror of animateToInput: the result line grows to 32 sp and turns black, while the input
     * line shrinks to 24 sp and takes the R.color.white resource colour.
     */
    private fun animateToResult() {
        val showTextAnimator = ValueAnimator.ofFloat(24f, 32f).apply {
            duration = 200 // 动画持续时间为200毫秒
            addUpdateListener { animation -> // 设置动画更新监听器
                binding.calculateShowTextview.textSize = animation.animatedValue as Float
                val fraction = animation.animatedFraction // 获取动画进度
                val colorFrom =
                    ResourcesCompat.getColor(resources, R.color.white, null)
                val colorTo = Color.BLACK
                val color = blendColor(colorFrom, colorTo, fraction)
                binding.calculateShowTextview.setTextColor(color)
            }
        }
        val inputTextAnimator = ValueAnimator.ofFloat(32f, 24f).apply {
            duration = 200 // 动画持续时间为200毫秒
            addUpdateListener { animation -> // 设置动画更新监听器
                binding.calculateInputTextview.textSize = animation.animatedValue as Float
                val fraction = animation.animatedFraction // 获取动画进度
                val colorFrom =
                    ResourcesCompat.getColor(resources, R.color.white, null)
                val colorTo = Color.BLACK
                val color = blendColor(colorTo, colorFrom, fraction)
                binding.calculateInputTextview.setTextColor(color)
            }
        }
        showTextAnimator.start()
        inputTextAnimator.start()
    }

    /**
     * Interpolates each ARGB channel linearly, so ratio 0 returns colorFrom and 1 returns colorTo;
     * halfway from 255 to 0 gives 127.5, which toInt truncates to 127.
     */
    private fun blendColor(@ColorInt colorFrom: Int, @ColorInt colorTo: Int, ratio: Float): Int { // 函数用于混合颜色
        val fromAlpha = Color.alpha(colorFrom)
        val fromRed = Color.red(colorFrom)
        val fromGreen = Color.green(colorFrom)
        val fromBlue = Color.blue(colorFrom)
        val a = ((Color.alpha(colorTo) - fromAlpha) * ratio + fromAlpha).toInt() // 混合颜色的透明度
        val r = ((Color.red(colorTo) - fromRed) * ratio + fromRed).toInt() // 混合颜色的红色通道
        val g = ((Color.green(colorTo) - fromGreen) * ratio + fromGreen).toInt() // 混合颜色的绿色通道
        val b = (ratio * (Color.blue(colorTo) - fromBlue) + fromBlue).toInt() // 混合颜色的蓝色通道

        return Color.argb(a, r, g, b) // 返回混合后的颜色
    }

    private fun scrollInputLater() {
        // Deferred to the view's message queue instead of scrolling inside the click handler, so
        // the scroll does not use the width the text had before this key changed it.
        binding.calculateInputShowScroll.post {
            scrollInputToEnd()
        }
    }

    private fun scrollInputToEnd() {
        binding.calculateInputShowScroll.fullScroll(View.FOCUS_RIGHT) // 滚动到最右边
    }

    /**
     * Rewrites typed text into the form evaluateExpression tokenizes. Each number followed by '%'
     * is divided by 100, and a '-' directly after a digit or '.' becomes '~'; a '-' at index 0 or
     * after another operator stays as the sign of the next number. "200+10%-5" becomes
     * "200+0.1~5", so the percent applies only to its own number and the result shows 195.1.
     */
    private fun normalizeExpression(expr: String): String {
        val exprBuilder = StringBuilder(expr)
        var i = 0

        while (i < exprBuilder.length) {
            when {
                exprBuilder[i] == '%' -> {
                    // 向前查找最近的数字
                    var j = i - 1
                    // Steps back over digits and '.' only, so a sign in front is left outside the
                    // replaced range: "-50%" becomes "-0.5".
                    while (j >= 0 && (exprBuilder[j].isDigit() || exprBuilder[j] == '.')) {
                        j-- // 向前移动，直到找不到数字或小数点
                    }

                    // 提取找到的数字
                    val numberBeforePercent = exprBuilder.substring(j + 1, i) // j+1 是数字的起始索引
                    // With no number before it, the '%' is deleted and i is not advanced, because
                    // the next character has moved into index i.
                    if (numberBeforePercent.isEmpty()) {
                        exprBuilder.deleteCharAt(i)
                        continue
                    }
                    // value.toString() may use exponent form for small values, as 0.001% gives
                    // "1.0E-5"; i then jumps past the inserted text, so that '-' is never examined
                    // and stays inside the number.
                    val value = numberBeforePercent.toDouble() / 100
                    // 注意 j+1 到 i 的范围是包含数字和小数点的子字符串

                    // 使用 replace 将数字和 % 替换为计算后的值
                    exprBuilder.replace(j + 1, i + 1, value.toString())

                    // 跳过替换后的部分，避免重复处理
                    i = j + 1 + value.toString().length // 更新 i 的位置
                }
                // The i > 0 guard keeps a leading '-' as a sign and avoids reading index -1.
                exprBuilder[i] == '-' && i > 0 -> {
                    // 检查前一个字符是否为数字或小数点
                    if (exprBuilder[i - 1].isDigit() || exprBuilder[i - 1] == '.') {
                        // 前一个字符是数字或小数点时，这个减号是减法运算符
                        exprBuilder[i] = '~' // 将减号替换为减法运算符
                    }
                    i++ // 继续向前移动
                }
                else -> {
                    i++ // 继续向前移动
                }
            }
        }
        return exprBuilder.toString() // 返回处理后的字符串
    }

    /**
     * Recomputes only when the text ends in a digit, '%' or '.', so while the text ends in an
     * operator the previous preview stays on screen; empty text clears both views.
     */
    private fun updateResultPreview() {
        val expressionWithPercent = inputTextView.text.toString()
        if (expressionWithPercent.length > 0) {
            if (expressionWithPercent.last().isDigit() || expressionWithPercent.last() == '%' || expressionWithPercent.last() == '.') {
                val normalizeExpression = normalizeExpression(expressionWithPercent)
                val result = evaluateExpression(normalizeExpression).toString()
                showTextView.text = result
            }
        }
        if (expressionWithPercent.length == 0) {
            inputTextView.text = ""
            showTextView.text = ""
        }
    }
}
