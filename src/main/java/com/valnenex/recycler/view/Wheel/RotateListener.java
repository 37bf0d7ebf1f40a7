package com.valnenex.recycler.view.Wheel;

import android.animation.ValueAnimator;

/**图纸转蛋回调监听器
 * @ClassName: RotateListener
 */
public interface RotateListener {

    /**
     * 转蛋动画执行结束的回调
     * @param value 返回转蛋动画结束时指向的简要描述
     */
    void rotateEnd(int position, String value);
    /**
     * 转蛋动画执行过程中反馈，供外部其他UI做同步处理
     * @param animation 动画对象
     */
    void rotating(ValueAnimator animation);

    /**
     * 即将开始但尚未开始转蛋
     */
    void rotateBefore();
}
