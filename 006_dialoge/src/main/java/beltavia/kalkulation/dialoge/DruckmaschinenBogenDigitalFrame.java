/*
 * Bogen-Digital variant of DruckmaschinenBOFrame that swaps in digital tab panels. Because its
 * limits panel goes into the inherited grenzenPanel field, the inherited childDialogClosed and
 * enableButtonsDespiteOfBlocking act on the digital panel without being overridden.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;

public class DruckmaschinenBogenDigitalFrame extends DruckmaschinenBOFrame {

    public DruckmaschinenBogenDigitalFrame() { super(); }
    public DruckmaschinenBogenDigitalFrame(String dataSource) { super(dataSource); }

    public String getTitel() { return "Druckmaschinen Bogen-Digital"; }
    /**
     * Replaces the inherited tab set completely. The Fortdruck scale and miscellaneous tabs become
     * digital print-time and digital miscellaneous panels.
     */
    public void initTabPanels() {
      	addPanel(new AllgemeinesForDigitalDruckmaschinePanel(this));
      	addPanel(grenzenPanel = new LeistungsgrenzenKopfdatenDigitalPanel(this));
      	addPanel(new AplLeistungen1Panel(this,false));
      	addPanel(new DruckzeitenBogenDigitalPanel(this));
      	addPanel(new DruckmaschinenDigitalDiversesPanel(this));
	appendTitle(getTitel()); 
    }
    public static void main(String[] args) {
	new DialogManager("localhost","123",
					"beltavia.kalkulation.dialoge.DruckmaschinenBogenDigitalFrame",
						"maschinenkategorie:11").start(); 
     }
}
