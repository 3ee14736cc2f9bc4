// Stand-in for PromptDialog's PromptButtonListener (limxing, me.leefeng.promptlibrary): told when its button is pressed.
package me.leefeng.promptlibrary;

public interface PromptButtonListener {
    void onClick(PromptButton button);
}
