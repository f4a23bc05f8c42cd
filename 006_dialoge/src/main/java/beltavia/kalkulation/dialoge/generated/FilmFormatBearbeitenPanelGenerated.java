/*
 * Holds two format combo boxes, filmformat and seitenformat, shown inside
 * FilmFormatBearbeitenFrameGenerated. fillWith copies values from a ParameterHashtable into the
 * boxes, getInput reads them back into a new table built from getStoreDataDescription, and both
 * description methods list the same two entries. initComponents builds the boxes and ends with
 * fill().
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFormatFieldComboBox;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class FilmFormatBearbeitenPanelGenerated extends MsPanel
{
	protected MsFormatFieldComboBox filmformat;
	protected MsFormatFieldComboBox seitenformat;
	public FilmFormatBearbeitenPanelGenerated()
	{
		super();
	}
	public FilmFormatBearbeitenPanelGenerated(MsFrame parentFrame)
	{
		this();
		this.parent = parentFrame;
		initComponents();
		setInitialSize(396,240);
	}
	public void fillWith(ParameterHashtable input) {
		filmformat.setValue(input.getFormat("Filmformat"));
		seitenformat.setValue(input.getFormat("Seitenformat"));
	}
	/**
	 * Entries come in pairs, a type name followed by a field name, so this array describes two
	 * Format values.
	 */
	public String[] getFillDataDescription() {
		String[] result = {
			"Format",
			"filmformat",
			"Format",
			"seitenformat"
		};
		return result;
	}
	public ParameterHashtable getInput() {
		ParameterHashtable result = new ParameterHashtable(getStoreDataDescription());
		// Keys here are the lower-case field names, while fillWith reads capitalized keys such as
		// "Filmformat".
		result.putFormat("filmformat", filmformat.getValue());
		result.putFormat("seitenformat", seitenformat.getValue());
		return result;
	}
	public String[] getStoreDataDescription() {
		String[] result = {
			"Format",
			"filmformat",
			"Format",
			"seitenformat"
		};
		return result;
	}
	public void initComponents()
	{
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[] {
			100,150,100,100,100,100
		});
      	filmformat = newFormatComboBox("Filmformat");
      	seitenformat = newFormatComboBox("Seitenformat");
		fill();
	}
	public static void main(String[] args)
	{
		MsFrame mainwindow = new MsFrame();
		FilmFormatBearbeitenPanelGenerated panel = new FilmFormatBearbeitenPanelGenerated(mainwindow);
		System.out.println("Dummy: " + panel.toString());
		mainwindow.addPanel(panel);
		mainwindow.start();
	}
}
