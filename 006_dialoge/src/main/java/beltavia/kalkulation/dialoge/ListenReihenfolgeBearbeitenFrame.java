/*
 * Reuses the shared list-order editing frame, changing only the access logic name it reports to
 * KalkulationZugriffslogik.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.schickimicki.ListeReihenfolgeBearbeitenFrame;

public class ListenReihenfolgeBearbeitenFrame extends ListeReihenfolgeBearbeitenFrame {
    public String getZugriffslogikName(){
        return "KalkulationZugriffslogik";
    }
}
