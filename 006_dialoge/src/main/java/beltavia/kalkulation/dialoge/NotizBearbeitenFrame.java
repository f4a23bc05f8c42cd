/*
 * Shared note-editing frame whose getZugriffslogikName returns KalkulationZugriffslogik.
 */
package beltavia.kalkulation.dialoge;

public class NotizBearbeitenFrame extends beltavia.system.schickimicki.NotizBearbeitenFrame {
    public NotizBearbeitenFrame() {
        super();
    }

    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }
}
