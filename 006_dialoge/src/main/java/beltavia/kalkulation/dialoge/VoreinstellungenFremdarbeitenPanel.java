/*
 * Panel for default choices on seven production steps, labelled Vorstufe through Versand, each a
 * drop-down list. The frame constructor sets a 480 by 280 size and calls initComponents.
 * initComponents skips a line, adds the seven lists one after another and ends with fill().
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VoreinstellungenFremdarbeitenPanelGenerated;
import beltavia.system.MsFrame;

public class VoreinstellungenFremdarbeitenPanel extends VoreinstellungenFremdarbeitenPanelGenerated
{

	/**
	 * PanelConstructor
	 */
	public VoreinstellungenFremdarbeitenPanel(){}
	/**
	 * Constructor for VoreinstellungenFremdarbeitenPanel.
	 * @param frame
	 */
	public VoreinstellungenFremdarbeitenPanel(MsFrame frame)
	{
		// The empty constructor runs first; the frame and size are set before initComponents.
		this();
		parent= frame;
		setInitialSize(480, 280);
		initComponents();
	}

	/**
	 * Main for testing purpose only.
	 */
	public static void main(String[] args)
	{
		MsFrame frame= new MsFrame();
		VoreinstellungenFremdarbeitenPanel panel= new VoreinstellungenFremdarbeitenPanel(frame);

		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}
	/**
	 * Method initComponents.
	 */
	public void initComponents()
	{
		setLayout(null);
		newBorder("");
		
		skipLine();
		// The second column is 250 pixels wide, against 100 for the others.
		setColumnPixelWidth(new int[]{100,250,100,100,100,100});
		queryFremdEigenVorstufe= newDropDownList("Vorstufe");
		queryFremdEigenPlattenkopie= newDropDownList("Plattenkopie");
		queryFremdEigenVorschneiden= newDropDownList("Vorschneiden");
		queryFremdEigenDruck= newDropDownList("Druck");
		queryFremdEigenWeiterverarbeitung= newDropDownList("Weiterverarb.");
		queryFremdEigenBuBi= newDropDownList("BuBi");
		queryFremdEigenVersand= newDropDownList("Versand");
		fill();
		
	}
}
