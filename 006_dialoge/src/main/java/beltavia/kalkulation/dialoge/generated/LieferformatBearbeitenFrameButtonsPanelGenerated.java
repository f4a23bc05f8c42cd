/*
 * Builds an ok button and an abbrechen button on an MsFrameButtonPanel; the class defines no
 * fillWith or getInput. The MsFrame constructor sets a 240 by 40 size and then creates both
 * buttons in initComponents.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class LieferformatBearbeitenFrameButtonsPanelGenerated extends MsFrameButtonPanel {
    protected MsButton ok;
    protected MsButton abbrechen;

    // --------------------------------------- constructors -----------------------------------------------------------| 

    public LieferformatBearbeitenFrameButtonsPanelGenerated() {
    }

    public LieferformatBearbeitenFrameButtonsPanelGenerated( MsFrame parent ) {
        this();
        this.parent = parent;
        setInitialSize( 240, 40);
        initComponents();
    }


    public static void main (String args[]) {
        MsFrame fr = new MsFrame();
        LieferformatBearbeitenFrameButtonsPanelGenerated dummy = new LieferformatBearbeitenFrameButtonsPanelGenerated( fr );
        System.out.println( "Dummy: " + dummy.toString() );
        fr.addPanel( dummy );
        fr.start();
    }


    public void initComponents() {
        setLayout(null);

        setColumnPixelWidth( new int[] { 120, 120, 120, 120, 120, 120} );


// --------------------------------------------------------------------------------------------------------------------

        ok = newButton( "ok", "ok", 0, 0 );
        abbrechen = newButton( "abbrechen", "abbrechen", 1, 0 );
// -------------------------------------------------------------------------------------------------------------------
    }
}
