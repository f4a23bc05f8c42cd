/*
 * Panel with one format field, filled from the "Format" entry of a ParameterHashtable and read
 * back by getInput under the key "format". Both description methods return the single pair
 * Format/format, so the fill and store shapes are identical. initComponents builds the field and
 * ends with fill(); the constructor sets the 396 by 240 size after that.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFormatField;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class FormatBearbeitenPanelGenerated extends MsPanel
{
	protected MsFormatField format;
	public FormatBearbeitenPanelGenerated()
	{
		super();
	}
	public FormatBearbeitenPanelGenerated(MsFrame parentFrame)
	{
		this();
		this.parent = parentFrame;
		initComponents();
		setInitialSize(396,240);
	}
	public static void main(String[] args)
	{
		MsFrame mainwindow = new MsFrame();
		FormatBearbeitenPanelGenerated panel = new FormatBearbeitenPanelGenerated(mainwindow);
		System.out.println("Dummy: " + panel.toString());
		mainwindow.addPanel(panel);
		mainwindow.start();
	}
	public void initComponents()
	{
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[] {
			100,150,100,100,100,100
		});
      	format = newFormat("Format");
		fill();
	}
	public String[] getFillDataDescription() {
		String[] result = {
			"Format",
			"format"
		};
		return result;
	}
	public String[] getStoreDataDescription() {
		String[] result = {
			"Format",
			"format"
		};
		return result;
	}
	public void fillWith(ParameterHashtable input) {
		format.setValue(input.getFormat("Format"));
	}
	public ParameterHashtable getInput() {
		ParameterHashtable result = new ParameterHashtable(getStoreDataDescription());
		result.putFormat("format", format.getValue());
		return result;
	}
}
