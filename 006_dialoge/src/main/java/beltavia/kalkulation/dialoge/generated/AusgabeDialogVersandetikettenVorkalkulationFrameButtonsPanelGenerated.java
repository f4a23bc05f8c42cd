package beltavia.kalkulation.dialoge.generated;

import java.awt.event.ActionEvent;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

/**
 * OK and Cancel button row for the pre-calculation variant of the shipping label dialog, with the
 * same layout as the plain dialog.
 */
public class AusgabeDialogVersandetikettenVorkalkulationFrameButtonsPanelGenerated
  extends MsFrameButtonPanel
{
  //--- GUI-Deklarationen ---------------------------------
  protected MsButton            ok;
  protected MsButton            abbrechen;




	/** Empty constructor
	 */
  public AusgabeDialogVersandetikettenVorkalkulationFrameButtonsPanelGenerated()
  {}




	/** New construction
	 * @param	parent				der Rahmen, in dem das Panel untergebracht wird
	 */
	public AusgabeDialogVersandetikettenVorkalkulationFrameButtonsPanelGenerated(MsFrame parent)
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
    AusgabeDialogVersandetikettenVorkalkulationFrameButtonsPanelGenerated panel;
    MsFrame frame;

    frame = new MsFrame();
		panel = new AusgabeDialogVersandetikettenVorkalkulationFrameButtonsPanelGenerated(frame);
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
    // Column 0 and column 1 of row 0 in the 120-pixel grid above.
    ok = newButton( "ok", "ok", 0, 0);
    abbrechen = newButton( "abbrechen", "abbrechen", 1, 0);
	}




  /**	Keine eigenen Aktionen
   */
  public void actionPerformed( ActionEvent e)
  {
  } // end of actionPerformed




}
