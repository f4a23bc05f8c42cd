package beltavia.kalkulation.dialoge.generated;

import java.awt.event.ActionEvent;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

/**
 * OK and Cancel button row of the shipping label dialog; the buttons take their actions from the
 * names given to newButton.
 */
public class AusgabeDialogVersandetikettenFrameButtonsPanelGenerated
  extends MsFrameButtonPanel
{
  //--- GUI-Deklarationen ---------------------------------
  protected MsButton            ok;
  protected MsButton            abbrechen;




	/** Empty constructor
	 */
  public AusgabeDialogVersandetikettenFrameButtonsPanelGenerated()
  {}




	/** New construction
	 * @param	parent				der Rahmen, in dem das Panel untergebracht wird
	 */
	public AusgabeDialogVersandetikettenFrameButtonsPanelGenerated(MsFrame parent)
  {
    this();
    this.parent = parent;
    setInitialSize(240, 40);
		initComponents();
	}




	/** Main for testing
	 */
	public static void main(String[] args)
  {
    AusgabeDialogVersandetikettenFrameButtonsPanelGenerated panel;
    MsFrame frame;

    frame = new MsFrame();
		panel = new AusgabeDialogVersandetikettenFrameButtonsPanelGenerated(frame);
    System.out.println("Dummy: "+panel.toString());
    frame.addPanel(panel);
    frame.start();
	} // end of main




	/** Buttons des Panels anlegen
	 */
	public void initComponents()
  {
    this.setLayout(null);

    setColumnPixelWidth(new int[]{120, 120, 120, 120, 120, 120});
    // The last two arguments are column and row in the grid set above, so OK sits in column 0 and
    // Cancel in column 1 of row 0.
    ok = newButton( "ok", "ok", 0, 0);
    abbrechen = newButton( "abbrechen", "abbrechen", 1, 0);
	}




  /**	Keine eigenen Aktionen
   */
  public void actionPerformed( ActionEvent e)
  {
  } // end of actionPerformed




}
