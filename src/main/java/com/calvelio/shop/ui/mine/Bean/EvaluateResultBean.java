/*
 * Holds a single composite score as a double, which reads 0.0 until setCompositeScore is called.
 */
package com.calvelio.shop.ui.mine.Bean;

public class EvaluateResultBean {
    private double compositeScore;
    public double getCompositeScore() { return compositeScore; }
    public void setCompositeScore(double compositeScore) { this.compositeScore = compositeScore; }
}
