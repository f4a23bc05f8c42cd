/*
 * Shows the printing passes of a job as a table beside a control box, with two info fields for the
 * summed Fortdruck time and summed difficulty time. The constructor that takes a parent sets the
 * size before calling initComponents, because initComponents derives a column width from the
 * initial width. initColumns supplies the table's four columns, each bound to a data key.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.DruckgaengePanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;

public class DruckgaengePanel extends DruckgaengePanelGenerated {
    public DruckgaengePanel() { super(); }
    public DruckgaengePanel(MsFrame parent) {
        this();
        this.parent=parent;
        setInitialSize(400,200);
        initComponents();
    } 
 
    public static void main(String[] args) {
	MsFrame dummyFrame = new MsFrame();
	DruckgaengePanel dummyClass = new DruckgaengePanel(dummyFrame);
	System.out.println("Dummy: "+dummyClass.toString());
	dummyFrame.addPanel(dummyClass);
	dummyFrame.start();
    } 

    public MsTableColumns initColumns() {
	MsTableColumns columns = new MsTableColumns();
	columns.addColumn("Druckgang","druckgangNummer",9,"left");
	columns.addColumn("Maschine","druckgangMaschine",20,"left");
	columns.addColumn("Bogen / Druckgang","bogenProDruckgang",12,"left");
	columns.addColumn("Fortdruckzeit","fortdruckzeitProDruckgang",12,"left");
	return columns;
    }
    public void initComponents() {
      	setLayout(null);
	initControlBox(8);
	// The control box built in the previous step is also kept under the name druckgang.
	druckgang = controlBox;
	// The second width is the initial width minus 212, so with the 400 set in the constructor it
	// comes to 188 pixels.
	setColumnPixelWidth(new int[]{200, getInitialWidth() - 212});
	fortdruckzeitAllerDruckgaenge = newInfo("Fortdruckzeit aller Druckgänge");
	summeAllerErschwerniszeiten = newInfo("Summe aller Erschwerniszeiten");
    }

}
