/*
 * Lays out the Bogenoffset panel on its generated base class as a grid. Row 0 holds info headings.
 * Each of rows 1 to 4 pairs an area heading with two integer fields, and a per-Druckgang field
 * sits alone below. The frame constructor sets the parent and size before building the components.
 * main shows the panel in its own frame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.ZuschussBogenoffset1PanelGenerated;
import beltavia.system.MsFrame;

public class ZuschussBogenoffset1Panel
	extends ZuschussBogenoffset1PanelGenerated
{
	public ZuschussBogenoffset1Panel()
	{

	}

	/**
	 * Only this constructor runs initComponents, so a panel made with the no-argument constructor
	 * has no components.
	 */
	public ZuschussBogenoffset1Panel(MsFrame parent)
	{
		this();
		super.parent = parent;

		setInitialSize(760, 330);
		initComponents();
	}

	public static void main(String[] args)
	{
		MsFrame msFrame = new MsFrame();

		ZuschussBogenoffset1Panel msPanel =
			new ZuschussBogenoffset1Panel(msFrame);

		System.out.println("Dummy: "+msPanel.toString());

		msFrame.addPanel(msPanel);

		msFrame.start();
	}

	public String getName()
	{
		return "Bogenoffset";
	}

	public void initComponents()
	{
		setLayout(null);

		newBorder("");

		// In every newInfo and newInteger call the second number is the row, and the first picks a
		// column from the widths set most recently.
		setColumnPixelWidth(new int[] {150, 150, 150, 150, 100, 100});

		produktionsbereichBogen =	newInfo("Produktionsbereich",	0, 0);
		zuschussEinheitBogen =		newInfo("Einheit",		1, 0);
		einrichteBogen=			newInfo("zum Einrichten",		2, 0);
		zuschussBogen=			newInfo("Zuschuss /oo",		3, 0);
		
		vorschneidenBogen =		newInfo("Vorschneiden",		0, 1);
		
	        // From here on the grid has seven columns. The integer fields sit in columns 1 and 3,
	        // so column 2 stays empty in rows 1 to 4.
	        setColumnPixelWidth(new int[] {150, 150, 70, 80, 70, 100, 100});
		rohbogenZuschussBogen =		newInteger("Rohbogen", 		1, 1, 1 );
		zuschussBogen2 =		newInteger("", 		3, 1, 1 );
		
		druckBogen =			newInfo("Druck",		0, 2);
		maschienenbogenDruckBogen =	newInteger("Maschinenbogen",		1, 2, 1 );
		zuschussBogen3=			newInteger("",		3, 2, 1 );
		
		weiterverarbeitungBogen =	newInfo("Weiterverarbeitung",		0, 3);
		maschienenbogenBogen=		newInteger("Maschinenbogen",		1, 3, 1 );
		zuschussBogen4=			newInteger("",		3, 3, 1 );
		
		buchbindWeiterverarbeitungBogen= newInfo("Buchbind. Weiterv.",		0, 4);
		falzbogenLagenBogen=		newInteger("Falzbogen, Lagen",		1, 4, 1 );
		zuschussBogen5=			newInteger("",		3, 4, 1 );
		
	        // The widths change again for the lone field. It sits in row 6, leaving row 5 empty as
	        // a gap below the area rows.
	        setColumnPixelWidth(new int[] {150, 100, 50, 150, 150, 100, 100});
		zuschussBogenDruckgang =	newInteger("Zuschuss pro Druckgang",		0, 6, 1 );

		// Runs after every field is assigned, since it may use any of them.
		fill();
	}
}
