/*
 * Table panel listing print varnishes by designation beside a control box. It contributes no input
 * values: getInput returns a fresh, empty ParameterHashtable on every call, so callers of getInput
 * receive nothing from this panel.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.DrucklackePanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class DrucklackePanel extends DrucklackePanelGenerated {
    public DrucklackePanel() { super(); }
    public DrucklackePanel(MsFrame parent) {
        this();
        this.parent=parent;
        setInitialSize(260,140);
        initComponents();
    } 
 
    public static void main(String[] args) {
	MsFrame dummyFrame = new MsFrame();
	DrucklackePanel dummyClass = new DrucklackePanel(dummyFrame);
	System.out.println("Dummy: "+dummyClass.toString());
	dummyFrame.addPanel(dummyClass);
	dummyFrame.start();
    } 

    public ParameterHashtable getInput() {
	return new ParameterHashtable();
    }
    public MsTableColumns initColumns() {
	MsTableColumns columns = new MsTableColumns();
	columns.addColumn("Bezeichnung","drucklackbezeichnung",24,"left");
	return columns;
    }
    public void initComponents() {
      	setLayout(null);
	// The control box is the only component built; the table columns come from initColumns.
	initControlBox(5);
    }

}
