/*
 * Reuses the shared new-list frame, only naming KalkulationZugriffslogik as its access logic.
 */
package beltavia.kalkulation.dialoge;

public class ListeNeueFrame extends beltavia.system.schickimicki.ListeNeueFrame{
    public String getZugriffslogikName(){
        return "KalkulationZugriffslogik";
    }
}
