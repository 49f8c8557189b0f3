/*
 * Computes elastic easing curves, in which the position overshoots and oscillates around the
 * target with an exponentially growing or decaying envelope. Each curve takes time t, start b,
 * change c and duration d. It returns b when t is 0 and b+c when t reaches the end exactly. The
 * interface methods forward to the curves with amplitude begin+change and period duration.
 */
package unnamed;

public class ElasticEasing implements EasingFunctions{

    @Override
    public double easeIn(double time, double begin, double change, double duration) {
        // The period passed is the duration itself, so when the duration is positive the 0.3 × d
        // default inside the curve is skipped.
        return elasticIn(time, begin, change, duration, begin + change, duration);
    }

    @Override
    public  double easeOut(double time, double begin, double change, double duration) {
        return elasticOut(time, begin, change, duration, begin + change, duration);
    }

    @Override
    public  double easeInOut(double time, double begin, double change, double duration) {
        return elasticInOut(time, begin, change, duration, begin + change, duration);
    }


    public double elasticIn(double t, double b, double c, double d, double aAmplitude, double aPeriod) {
        double	pi = Math.PI;
        double newPosition;
        double p,s;
        // The endpoints are exact comparisons, so t equal to 0 or to d returns b or b+c with no
        // floating error from the formula.
        if (t == 0) {
            newPosition= b;
        }
        else if ((t /= d) == 1) {
            newPosition= b + c;
        }
        else {
            // A period that is zero or negative falls back to 30% of the duration.
            if(0 >= aPeriod)
                p = d * 0.3;
            else
                p = aPeriod;
            // An amplitude of at least |c| keeps its value, and the phase shift s becomes asin(c /
            // amplitude) scaled to the period. Otherwise the amplitude is clamped to c and s is a
            // quarter period. For example, with b=0, c=10 and amplitude 10, asin(1) is π/2, so s =
            // p/4.
            if(aAmplitude > 0 && !(aAmplitude < Math.abs(c)))
                s = p / (2 * pi) * Math.asin(c / aAmplitude);
            else {
                aAmplitude = c;
                s = p / 4;
            }
            // Java evaluates operands left to right, so t is decremented in the pow term before
            // the sin term reads it. The envelope therefore grows from 2^-10 toward 1.
            newPosition = -(aAmplitude * Math.pow(2,10 * (t -= 1)) * Math.sin((t * d - s) * (2 * pi) / p)) + b;
        }
        return newPosition;
    }

    public double elasticInOut(double t, double b, double c, double d, double aAmplitude, double aPeriod) {
        double pi = Math.PI;
        double p,s;
        double	newPosition;
        if (t == 0) {
            newPosition= b;
        }
        else if ((t /= d/2) == 2) {
            newPosition= b + c;
        } else {
            if(0 >= aPeriod)
                p = d * (0.3 * 1.5);
            else
                p = aPeriod;

            if(aAmplitude > 0 && !(aAmplitude < Math.abs(c)))
                s = p / (2 * pi) * Math.asin(c / aAmplitude);
            else {
                aAmplitude = c;
                s = p / 4;
            }

            // The first half uses a growing envelope scaled by -0.5 around b. The second half uses
            // a decaying envelope scaled by 0.5 around b+c.
            if (t < 1) {
                newPosition = -0.5 * (aAmplitude * Math.pow(2,10 * (t -= 1)) * Math.sin((t * d - s) * (2 * pi) / p)) + b;
            } else {
                newPosition = aAmplitude * Math.pow(2,-10 * (t -= 1)) * Math.sin((t * d - s) * (2 * pi) / p ) * 0.5 + c + b;
            }
        }
        return newPosition;
    }

    public double elasticOut(double t, double b, double c, double d, double aAmplitude, double aPeriod) {
        double pi = Math.PI;
        double p,s;
        double newPosition;
        if (t == 0) {
            newPosition= b;
        }
        else if ((t /= d) == 1) {
            newPosition= b + c;
        }
        else {
            if(0 >= aPeriod)
                p = d * 0.3;
            else
                p = aPeriod;
            if(aAmplitude > 0 && !(aAmplitude < Math.abs(c)))
                s = p / (2 * pi) * Math.asin(c / aAmplitude);
            else {
                aAmplitude = c;
                s = p / 4;
            }
            // There is no decrement here. The envelope 2^(-10t) decays from 1 at t=0 to about
            // 0.001 at t=1, so the curve settles at b+c.
            newPosition = aAmplitude * Math.pow(2,-10 * t) * Math.sin((t * d - s) * (2 * pi) / p ) + c + b;
        }
        return newPosition;
    }
}
