/*
 * Machine frame whose tab pages combine the general, performance-limit and miscellaneous
 * bookbinding panels with two APL service panels. initTabPanels() adds them in the order listed.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;

public class BuBiAplsFrame extends AbstractMaschinenFrame {
    
    public BuBiAplsFrame () {
        super();
    }
    
    public BuBiAplsFrame (String maschinenId){
        super(maschinenId);
    }

    public void initTabPanels() {
        addPanel(new AllgemeinesPanel(this));
        addPanel(new BuchbinderischeWeiterverarbeitungLeistungsgrenzenPanel(this));
        addPanel(new AplLeistungen1Panel(this));
        addPanel(new AplLeistungen2Panel(this));
        addPanel(new BuchbinderischeWeiterverarbeitungDiversesPanel(this));        
    }
    
    public static void main(String[] args) {
        // Standalone start through a DialogManager, naming this class and the object to open.
        DialogManager dm = new DialogManager("localhost", "123", "beltavia.kalkulation.dialoge.BuBiAplsFrame", "maschinenkategorie:9");
        dm.start();
    }
    
    public String getTitel(){
        return "BuBi-Apls";
    }

}
