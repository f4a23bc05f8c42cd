/*
 * Panel with a text field for the format name and a format field whose label gives millimetres.
 * fillWith reads "Formatbezeichnung" and "Format" from a ParameterHashtable, getInput writes the
 * two values back under the lower-case field names, and the two description arrays list the same
 * pairs. The constructor sets the 396 by 240 size before initComponents, which ends with fill().
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFormatField;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class FormattabellenBearbeiten1PanelGenerated extends MsPanel
{
	protected MsTextField formatbezeichnung;
	protected MsFormatField format;
	public FormattabellenBearbeiten1PanelGenerated()
	{
		super();
	}
	public FormattabellenBearbeiten1PanelGenerated(MsFrame parentFrame)
	{
		this();
		this.parent = parentFrame;
		setInitialSize(396,240);
		initComponents();
	}
	public static void main(String[] args)
	{
		MsFrame mainwindow = new MsFrame();
		FormattabellenBearbeiten1PanelGenerated panel = new FormattabellenBearbeiten1PanelGenerated(mainwindow);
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
      	formatbezeichnung = newText("Bezeichnung");
// Only the format field is created between appendNextField() and restorePosition(), so whatever
// placement those calls change applies to that one field and not to formatbezeichnung.
appendNextField();
      	format = newFormat("Format in mm");
restorePosition();
		fill();
	}
	public String[] getFillDataDescription() {
		String[] result = {
			"String",
			"formatbezeichnung",
			"Format",
			"format"
		};
		return result;
	}
	public String[] getStoreDataDescription() {
		String[] result = {
			"String",
			"formatbezeichnung",
			"Format",
			"format"
		};
		return result;
	}
	public void fillWith(ParameterHashtable input) {
		formatbezeichnung.setValue(input.getString("Formatbezeichnung"));
		format.setValue(input.getFormat("Format"));
	}
	public ParameterHashtable getInput() {
		ParameterHashtable result = new ParameterHashtable(getStoreDataDescription());
		result.putString("formatbezeichnung", formatbezeichnung.getValue());
		result.putFormat("format", format.getValue());
		return result;
	}
	
}
