package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.AktuelleKomponentenDesUebernahmekandidatenPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;

/**
 * Panel that lists the components of the takeover candidate in one list box titled "Komponenten",
 * with nine visible rows.
 */
public class AktuelleKomponentenDesUebernahmekandidatenPanel extends AktuelleKomponentenDesUebernahmekandidatenPanelGenerated {
    public AktuelleKomponentenDesUebernahmekandidatenPanel ()
    {
    }
    /**
     * constructor which sets the parent-frame and initializes the components and the
     * layout.
     * @param parent the parent-frame of the panel.
     */
    public AktuelleKomponentenDesUebernahmekandidatenPanel (MsFrame parent) {
       // Runs the no-argument constructor first; parent must be set before initComponents, which
       // builds the widgets against this panel.
       this(); // initialize variables
       this.parent=parent; // set the parent frame
       this.setInitialSize(300,240);
       this.initComponents(); // make components visible and set their layout
    }

    public static void main (String args[]) {
        /* the next section is for testing only */
        MsFrame f=new MsFrame(); // create a dummy frame for testing
        AktuelleKomponentenDesUebernahmekandidatenPanel dummyPanel =
        new AktuelleKomponentenDesUebernahmekandidatenPanel(f); // create your panel
        System.out.println("Dummy: "+dummyPanel.toString());
        f.addPanel(dummyPanel);
        f.start();
    }
    /**
    *  This method makes the parts of the panel visible & set the layout, e.g. by 
    *  creating columns etc.
    */
    public void initComponents() {
        this.setLayout(null); // do not use any layaout manager
        this.newBorder(""); // creates a line for a group of components. 
                            // e.g the parameter could be " Header " and
                            // "Header" will appear in the line
        this.setColumnPixelWidth(new int[] {240,150,100,100,100,100});
        // The list box is created before fill(), so it takes part in the layout pass that fill
        // performs.
        alleKomponentenDesMusterauftrags=this.newListBox("Komponenten",9);
        this.fill();
    }
	public MsTableColumns initColumns(){
		MsTableColumns result= new MsTableColumns();
		// Single column; it shows produktgruppenName although the header reads "Komponenten".
		result.addColumn("Komponenten","produktgruppenName",40,"left");
		
		return result;
	}
}
