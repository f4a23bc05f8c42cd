/*
 * Reuses the shared list-output frame, only naming KalkulationZugriffslogik as its access logic.
 */
package beltavia.kalkulation.dialoge;

public class ListeAusgebenFrame extends beltavia.system.schickimicki.ListeAusgebenFrame{
    public String getZugriffslogikName(){
        return "KalkulationZugriffslogik";
    }
}
