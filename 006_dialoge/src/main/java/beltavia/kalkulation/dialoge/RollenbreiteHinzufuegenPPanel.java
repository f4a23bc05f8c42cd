package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.RollenbreiteHinzufuegenPPanelGenerated;
import beltavia.system.MsAbstractTextField;
import beltavia.system.MsFrame;

/**
 * Dialog panel with a single decimal field for a roll width; the frame's "hinzufuegen" action
 * stays disabled while the field is empty.
 */
public class RollenbreiteHinzufuegenPPanel extends RollenbreiteHinzufuegenPPanelGenerated 
{
	public RollenbreiteHinzufuegenPPanel()
	{
	}

	/**
	 * The frame has to be assigned to parent before initComponents runs, so the generated builder
	 * calls can reach it.
	 */
	public RollenbreiteHinzufuegenPPanel(MsFrame frame1)
	{
		this();
		parent = frame1;
		setInitialSize(380, 80);
		initComponents();
	}

	public static void main(String[] args)
	{
		MsFrame frame1 = new MsFrame();
		RollenbreiteHinzufuegenPPanel dialog = new RollenbreiteHinzufuegenPPanel(frame1);
		System.out.println("Dummy: " + dialog.toString());
		frame1.addPanel(dialog);

		frame1.start();

	}
	public void initComponents() 
	{
		
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[] {140,150,100,100,100,100});

		skipLine();
		
		// The field is created between skipLine and fill, which leaves one empty row above it.
		rollenbreite = 
		newFixedDecimal("Rollenbreite in cm");
		
		fill();

		
	}

	/**
	 * called, when something is typed in a field
	 * this is to enable and disable buttons in the frame, too.
	 * @param field
	 */

	public void insertUpdate(MsAbstractTextField field)
	{
		// Re-evaluated on every keystroke, so the button follows the field: it is enabled as soon
		// as anything has been typed.
		getFrame().setEnabled("hinzufuegen", !rollenbreite.isEmpty());
	}

	/**
	 * called, when a character is deleted from a field.
	 * this is to enable and disable buttons in the frame, too.
	 * @param field
	 */

	public void removeUpdate(MsAbstractTextField field)
	{
		// Mirrors insertUpdate; deleting the last character disables "hinzufuegen" again.
		getFrame().setEnabled("hinzufuegen", !rollenbreite.isEmpty());
	}	
}
