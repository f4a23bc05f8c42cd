package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

/**
 * Das Panel fuer die Buttons im Dialog
 * <code>ProduktteileZuordnenFrame</code>.
 */
public class ProduktteileZuordnenFrameButtonsPanel extends
		FrameButtonsPanelGenerated
{
	public ProduktteileZuordnenFrameButtonsPanel()
	{
		super();
	}




	/**
	 * Erzeugt ein ProduktteileZuordnenFrameButtonsPanel und übergibt den
	 * Parent-Frame.
	 */
	public ProduktteileZuordnenFrameButtonsPanel(MsFrame parent)
	{
		this();
		this.parent = parent;
		setInitialSize(561, 40);
		initComponents();
	}




	/**
	 * Zeigt das Panel zum Testen in einem eigenen Frame an.
	 */
	public static void main(String[] args)
	{
		MsFrame dummyFrame = new MsFrame();
		ProduktteileZuordnenFrameButtonsPanel dummy = new ProduktteileZuordnenFrameButtonsPanel(
				dummyFrame);
		System.out.println("Dummy: " + dummy.toString());
		dummyFrame.addPanel(dummy);
		dummyFrame.start();
	}




	/**
	 * Legt die Buttons des Panels an.
	 */
	public void initComponents()
	{
		setLayout(null);

		int[] widths = { 140, 140, 120, 120, 120, 120 };
		setColumnPixelWidth(widths);

		alles_auswählen = newButton("alles auswählen", "allesAuswaehlen", 0, 0);
		nichts_auswählen = newButton("nichts auswählen", "nichtsAuswaehlen", 1, 0);
		zuordnen = newButton("zuordnen", "zuordnen", 2, 0);
		abbrechen = newButton("abbrechen", "abbrechen", 3, 0);
	}




	/**
	 * Methode, die den Knopf "zuordnen" des
	 * <code>ProduktteileZuordnenFrameButtonsPanel</code> deaktiviert.
	 * Wird aufgerufen von
	 * <code>ProduktteilePanel.valueChanged()</code>.
	 */
	public void setDisabled()
	{
		zuordnen.setEnabled(false);
	}




	/**
	 * Methode, die den Knopf "zuordnen" des
	 * <code>ProduktteileZuordnenFrameButtonsPanel</code> aktiviert. Wird
	 * aufgerufen von
	 * <code>ProduktteilePanel.valueChanged()</code>.
	 */
	public void setEnabled()
	{
		zuordnen.setEnabled(true);
	}




	/**
	 * <ul>
	 * <li>"alles auswählen": alle Einträge werden über <code>getFrame()</code>
	 * markiert und der Knopf "zuordnen" aktiviert;</li>
	 * <li>"nichts auswählen": alle Markierungen werden über
	 * <code>getFrame()</code> aufgehoben und der Knopf "zuordnen"
	 * deaktiviert;</li>
	 * <li>sonst wird der Knopf "zuordnen" aktiviert und
	 * <code>super.actionPerformed(source)</code> aufgerufen.</li>
	 * </ul>
	 */
	public void actionPerformed(Object buttonName)
	{
		// Compares the Swing components, not the wrappers, because the source passed in is the
		// JComponent.
		if (buttonName == alles_auswählen.getJComponent())
		{
			getFrame().selectAll();
			// Selecting everything enables "zuordnen" directly, without waiting for the list's
			// selection event.
			setEnabled();
		}
		else if (buttonName == nichts_auswählen.getJComponent())
		{
			getFrame().selectNothing();
			setDisabled();
		}
		else
		{
			// Every other button, "abbrechen" included, enables "zuordnen" before the base class
			// handles it.
			setEnabled();
			super.actionPerformed(buttonName);
		}
	}
}
