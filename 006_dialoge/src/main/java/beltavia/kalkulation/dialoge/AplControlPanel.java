package beltavia.kalkulation.dialoge;

import java.awt.event.MouseEvent;

import beltavia.system.MsFrame;
import beltavia.system.MsSingleClientPageFrame;
import beltavia.system.MsTableColumns;

/**
 * Machine hit list; a click jumps in the owning frame to the selected entry.
 */
public class AplControlPanel extends PapierHitlistenPanel {
    public AplControlPanel ()
    {
    }
    /**
     * constructor which sets the parent-frame and initializes the components and the
     * layout.
     * @param parent the parent-frame of the panel.
     */
    public AplControlPanel (MsFrame parent) {
       this(); // initialize variables
       this.parent=parent; // set the parent frame
       this.setInitialSize(773,100);
       this.initComponents(); // make components visible and set their layout
    }

	public AbstractMaschinenFrame getAbstractMaschinenFrame(){
		// The cast fails unless the panel sits in an AbstractMaschinenFrame.
		return (AbstractMaschinenFrame)getFrame();
	}

    /**
     * creates a column description with five columns.
     * @return MsTableColumns the recently created table description
     */
    public MsTableColumns initColumns () {
        MsTableColumns result = new MsTableColumns();
        /* The call is addColumn(String name, String SQLName, int weight, int align)
            - name = Name of the column displayed on top of the column
            - SQLName = SQLName of the item, to be displayed in the column
            - weight= defines the width of the column
            - align = alignment code of the column
         */

        result.addColumn("Name","PapierHitlistenName",20,103);
        // Every column reads PapierHitlistenName, so all five show the same value.
        result.addColumn("Kurzname","PapierHitlistenName",15,103);
        result.addColumn("Status","PapierHitlistenName",20,103);
        result.addColumn("Min.Format","PapierHitlistenName",20,103);
        // Only the last column uses alignment code 101; the others use 103.
        result.addColumn("Max.Format","PapierHitlistenName",20,101);

        return result;
    }


    /**
    *  This method makes the parts of the panel visible & set the layout, e.g. by creating
    *  columns etc.
    */
    public void initComponents() {
        this.setLayout(null); // do not use any layout manager
        this.initControlBox(4);
    }
    
    /**
     * The frame must also be an MsSingleClientPageFrame, otherwise the cast throws
     * ClassCastException.
     */
    public void mouseClicked(MouseEvent mEvt) {
        ((MsSingleClientPageFrame)getAbstractMaschinenFrame()).goToItem(controlBox.getValue());
	}
}
