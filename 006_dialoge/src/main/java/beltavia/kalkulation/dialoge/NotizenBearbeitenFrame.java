/*
 * Notes-editing frame built on AbstractNotizenBearbeitenFrame that returns
 * KalkulationZugriffslogik from getZugriffslogikName. Its main launches it through a DialogManager
 * whose argument strings differ from those of the other frames here.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;
import beltavia.system.schickimicki.AbstractNotizenBearbeitenFrame;

public class NotizenBearbeitenFrame extends AbstractNotizenBearbeitenFrame {

    public String getZugriffslogikName()  {
        return "KalkulationZugriffslogik";
    }

    public static void main(String [] args) {
        DialogManager dialogManager = new DialogManager("localhost",
                                                        "123",
                                                        "beltavia.kalkulation.dialoge.NotizenBearbeitenFrame",
                                                        "BubiApl:2");
        dialogManager.start();
    }


}
