/*
 * Reuses the shared list-editing frame, only naming KalkulationZugriffslogik as its access logic.
 */
package beltavia.kalkulation.dialoge;

public class ListeBearbeitenFrame extends beltavia.system.schickimicki.ListeBearbeitenFrame {
    public String getZugriffslogikName(){
        return "KalkulationZugriffslogik";
    }
}
