/*
 * Panel with a single format field labelled "Lieferformat in cm" that moves its value between the
 * field and a ParameterHashtable. fillWith copies the table's "Format" entry into the field.
 * getInput builds a new table from the store description and puts the field value under "format".
 * The parent constructor sets the parent and the size before initComponents builds the field.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFormatField;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class LieferformatHinzufuegen1PanelGenerated extends MsPanel
{
	protected  MsFormatField format;

	public LieferformatHinzufuegen1PanelGenerated()
	{
		super();
	}

	public LieferformatHinzufuegen1PanelGenerated(MsFrame parent)
	{
		this();
		this.parent = parent;
		setInitialSize(396, 240);
		initComponents();
	}

	public static void main(String[] args)
	{
		MsFrame parent = new MsFrame();
		LieferformatHinzufuegen1PanelGenerated dialog = new LieferformatHinzufuegen1PanelGenerated(parent);
		System.out.println("Dummy: "+dialog.toString());
		parent.addPanel(dialog);
		parent.start();
	}

	public void initComponents()
	{
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
		format = newFormat("Lieferformat in cm");
		fill();
	}

	public String[] getFillDataDescription()
	{
		String[] des = {
			"Format", "format" ,
		};
		return des;
	}

	public String[] getStoreDataDescription()
	{
		return getFillDataDescription();
	}

	/**
	 * format is only assigned in initComponents, so this must not run before that, or the call
	 * dereferences null.
	 */
	public void fillWith(ParameterHashtable f)
	{
		format.setValue(f.getFormat("Format"));
	}

	public ParameterHashtable getInput()
	{
		ParameterHashtable in = new ParameterHashtable(getStoreDataDescription());
		in.putFormat("format", format.getValue());
		return in;
	}
}
