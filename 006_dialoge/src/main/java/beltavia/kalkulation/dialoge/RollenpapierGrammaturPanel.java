/*
 * Shows the print and fold surcharges, in percent, that depend on the grammage of the selected
 * paper, and offers an edit button for them.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.RollenpapierGrammaturPanelGenerated;
import beltavia.system.MsFrame;

public class RollenpapierGrammaturPanel extends RollenpapierGrammaturPanelGenerated
{
	public RollenpapierGrammaturPanel()
	{
	}

	public RollenpapierGrammaturPanel(MsFrame frame1)
	{
		this();
		parent = frame1;
		setInitialSize(396, 160);
		initComponents();
	}

	public static void main(String[] args)
	{
		MsFrame frame1 = new MsFrame();
		RollenpapierGrammaturPanel dialog = new RollenpapierGrammaturPanel(frame1);
		System.out.println("Dummy: " + dialog.toString());
		frame1.addPanel(dialog);

		frame1.start();

	}
	public void initComponents() 
	{
		setLayout(null);
		newBorder("");

		// The column width table is replaced before each group of fields. The first column is 350
		// for the info line, 150 for the two percent fields and 120 for the button.
		setColumnPixelWidth(new int[] {350,150,100,100,100,100});
		skipLine();
		
		grammaturEntsprechendSelektiertemBestimmtenPapier = 
		newInfo("Grammaturbedingte Erschwernisse");
		setColumnPixelWidth(new int[] {150,80,100,100,100,100});
		
		druckerschwernis = newText("Druckerschwernis in %");
		falzerschwernis = newText("Falzerschwernis in %");
		
		setColumnPixelWidth(new int[] {120,150,100,100,100,100});
		
		bearbeiten = newButton("bearbeiten", "ErschwernisseBearbeiten");
		
		
		
		fill();
		
	}
}
