/*
 * Chainable setters that switch an effect on or off and set its radius.
 */
package blur;

public interface EffectConfig {
    EffectConfig setEnabled(boolean enabled);

    EffectConfig setRadius(float radius);
}
