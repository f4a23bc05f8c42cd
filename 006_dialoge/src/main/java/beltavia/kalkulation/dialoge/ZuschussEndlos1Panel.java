/*
 * Lays out the Endlos panel on its generated base class. The grid has headings in row 0 and, in
 * rows 1 to 3, an area heading with two integer fields; a per-Druckgang field follows in row 5.
 * The frame constructor sets the parent and size, then builds the components. main shows the panel
 * in its own frame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.ZuschussEndlos1PanelGenerated;
import beltavia.system.MsFrame;

public class ZuschussEndlos1Panel
	extends ZuschussEndlos1PanelGenerated
{
	public ZuschussEndlos1Panel()
	{

	}

	/**
	 * Only this path builds the components; the no-argument constructor leaves them unset.
	 */
	public ZuschussEndlos1Panel(MsFrame parent)
	{
		this();
		super.parent = parent;

		setInitialSize(760, 330);
		initComponents();
	}

	public static void main(String[] args)
	{
		MsFrame msFrame = new MsFrame();

		ZuschussEndlos1Panel msPanel =
			new ZuschussEndlos1Panel(msFrame);

		System.out.println("Dummy: "+msPanel.toString());

		msFrame.addPanel(msPanel);

		msFrame.start();
	}

	public String getName()
	{
		return "Endlos";
	}

	public void initComponents()
	{
		setLayout(null);

		newBorder("");

		setColumnPixelWidth(new int[] {150, 150, 150, 150, 100, 100});

		produktionsbereichEndlos =	newInfo("Produktionsbereich",	0, 0);
		zuschussEinheitEndlos =	newInfo("Einheit",			1, 0);
		einrichteEndlos =	 newInfo("zum Einrichten",		2, 0);
		zuschussBogenEndlos =	 newInfo("Zuschussbogen /oo",	3, 0);
		druckEndlos =			newInfo("Druck",		0, 1);
		
		
	        // From here on the grid has six narrower columns. The fields fill columns 1 and 3, and
	        // the heading in column 0 of the same row names each pair.
	        setColumnPixelWidth(new int[] {150, 150, 70, 80, 70, 100});
		
		maschienenbogenDruckEndlos=	newInteger("Maschinenbogen", 		1, 1 , 1); 
		zuschussEndlos1 =		newInteger("", 		3, 1 , 1); 
		
		weiterverarbeitungEndlos =		newInfo("Weiterverarbeitung",		0, 2);
		maschienenbogenEndlos=		newInteger("Maschiknenbogen",		1, 2 , 1); 
		zuschussEndlos2=		newInteger("",		3, 2, 1); 
		
		buchbindWeiterverarbeitungEndlos = newInfo("Buchbind. Weiterv.",		0, 3);
		falzbogenLagenEndlos=		newInteger("Falzbogen, Lagen",		1, 3, 1); 
		zuschussEndlos3=			newInteger("",	3, 3, 1); 
		
	        // Row 4 is left empty, so the final field sits one row below the area rows.
	        setColumnPixelWidth(new int[] {150, 100, 70, 80, 70, 100});
		zuschussEndlosDruckgang=		newInteger("pro Druckgang",		0, 5, 1); 

		fill();
	}
}
