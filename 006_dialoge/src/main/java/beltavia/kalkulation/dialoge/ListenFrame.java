/*
 * Reuses the shared list frame, only naming KalkulationZugriffslogik as its access logic.
 */
package beltavia.kalkulation.dialoge;

public class ListenFrame extends beltavia.system.schickimicki.ListenFrame{
    public String getZugriffslogikName(){
        return "KalkulationZugriffslogik";
    }
}
