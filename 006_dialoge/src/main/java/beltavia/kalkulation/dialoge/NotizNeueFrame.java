/*
 * Shared new-note frame whose getZugriffslogikName returns KalkulationZugriffslogik.
 */
package beltavia.kalkulation.dialoge;

public class NotizNeueFrame extends beltavia.system.schickimicki.NotizNeueFrame {
    public NotizNeueFrame() {
        super();
    }

    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }


}
