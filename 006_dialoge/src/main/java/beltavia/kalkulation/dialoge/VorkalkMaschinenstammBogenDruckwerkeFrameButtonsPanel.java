package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorkalkMaschinenstammBogenDruckwerkeFrameButtonsPanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.ObjectId;

/**
 * Klasse VorkalkMaschinenstammBogenDruckwerkeFrameButtonsPanel
 * 
 * Buttons Panel für die Bogenmaschine
 */
public class VorkalkMaschinenstammBogenDruckwerkeFrameButtonsPanel 
	extends VorkalkMaschinenstammBogenDruckwerkeFrameButtonsPanelGenerated 
{  
	public VorkalkMaschinenstammBogenDruckwerkeFrameButtonsPanel() {}
	/**
	 * Parent is set before initComponents so the buttons belong to the correct frame.
	 */
	public VorkalkMaschinenstammBogenDruckwerkeFrameButtonsPanel(MsFrame parent) {
		this();
		this.parent = parent;
		this.setInitialSize(405,40);
		initComponents();
	}
    
    public static void main(String[] args)
    {
    	// Dialog mit Hauptpanel erzeugen
	    MsFrame dialog = new MsFrame();
	    
	    VorkalkMaschinenstammBogenDruckwerkeFrameButtonsPanel dummy = new VorkalkMaschinenstammBogenDruckwerkeFrameButtonsPanel(dialog);
	    System.out.println("Dummy: "+dummy.toString());
	    	    
		dialog.addPanel(dummy);	
		
		dialog.start();

    }		

	/**
	 * Buttons occupy columns 0 to 2 of row 0, matching the 405-pixel initial width.
	 */
	public void initComponents()
	{
	    // Allgemeine Einstellungen:
	    this.setLayout(null);  // es muss dann auch setBounds verwendet werden

	    // welche Breite haben die Spalten?
	    setColumnPixelWidth(new int[]{120, 120, 120, 120, 120, 120});
	    neu = newButton("neu", "neu", 0, 0);
	    löschen = newButton("löschen", "delete", 1, 0);
	    beenden = newButton("beenden", "beenden", 2, 0);
    }

	/**
	 * The cast fails if this panel is placed in a frame of another type.
	 */
	public VorkalkMaschinenstammBogenDruckwerkeFrame getBogendruckwerkeFrame() {
		return (VorkalkMaschinenstammBogenDruckwerkeFrame)getFrame();
	}

	/**
	 * Liefert das Objekt des Frames, mit dem der Button aufgerufen wird.
	 */
	public ObjectId getObjectIdForButton(MsButton button) {
		if (button == neu)
			return getBogendruckwerkeFrame().getTheObject();
		return getFrame().getTheObject();
	}

	/**
	 * enableFrameButtonsForNoData
	 * 
	 * entsperrt neu, wenn es keine Daten gibt
	 */
	public void enableFrameButtonsForNoData() {
		neu.setEnabled(true);
	}


}
