/*
 * Models one machine sheet as a run of count fold sheets that starts at index first inside its
 * group, with faktor copies each and separate front and back colour usage. The group is found two
 * parent levels up and is loaded on demand. The sheet, its fold scheme and its fold sheet group
 * supply arrangement, printing method and page ranges. From these the class builds the XML for
 * colour input and the imposition pattern, writes a JPEG of the sheet, and maps each grid cell of
 * the arrangement to a fold sheet index and a printed side.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsAnordnung;
import beltavia.system.MsDate;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsPoint;
import beltavia.system.MsPoints;
import beltavia.system.MsSystem;
import beltavia.system.xmlgrafix.MsCanvas;
import beltavia.system.xmlmessages.XmlElement;

public class MaschinenBogen extends AbstractKalkulationsObject
{	
	
	/**
	 * Zero-based index of the first fold sheet in the group. Output numbers add 1 to it.
	 */
	protected int first;
	protected int count; 
	/**
	 * How many times each fold sheet appears on the machine sheet, and the divisor used in
	 * calcIndex.
	 */
	protected int faktor;
	protected int firstPage1;
	/**
	 * Colour usage for each side. Its size is the number of plates for that side, and many methods
	 * dereference it without a null check.
	 */
	protected UsedColors farbverbrauchVorderSeite;
	protected UsedColors farbverbrauchRückSeite;
	
	
	
	
	public MaschinenBogen()
	{
		super();
	}
	
	public MaschinenBogen(int id)
	{
		super(id);
	}
	
	
    public MaschinenBogen(Integer id)
    {
        super(id);
    }
	
	public MaschinenBogen(MsObject parent)
	{
		super(parent);
				((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
	}

	public MaschinenBogen(MsObject parent, int first, int count, int faktor)
	{
		// Runs the registering parent constructor first, then stores the fold sheet range and the
		// factor.
		this(parent);
		this.first = first;
		this.count = count;
		this.faktor = faktor;
	}



public MaschinenBogen(boolean inSqlDump)
{
 super(inSqlDump);
}

	public void appendAsXmlTo(XmlElement xe)
	{
		// Both colour usage fields must be set before this call, because each one appends its own
		// XML.
		XmlElement bogen = new XmlElement("Maschinenbogen", infoString());
		xe.addXmlElement(bogen);
		bogen.addXmlElement(new XmlElement("objectId", this.asObjectIdString()));
		bogen.addXmlElement("Faktor", ""+faktor);
		bogen.addXmlElement("First", ""+first);
		bogen.addXmlElement("Anzahl", ""+count);
		bogen.addXmlElement("FirstPage", ""+firstPage1);
		bogen.addXmlElement("FormenVorderseite", ""+getFormenVorderSeite());
		farbverbrauchVorderSeite.appendAsXmlTo(bogen);
		bogen.addXmlElement("FormenRueckseite", ""+getFormenRückSeite());
		farbverbrauchRückSeite.appendAsXmlTo(bogen);
	}

    public FarbeingabeBezugsobjekt asFarbeingabeBezugsobjekt(FarbeingabeBezugsobjekte parent)
    {
        FarbeingabeBezugsobjekt farbeingabeBezugsobjekt = new FarbeingabeBezugsobjekt(parent);
        farbeingabeBezugsobjekt.setBezugsObjekt(this.getMaschinenBogenGruppe().getFalzbogenGruppe());
        farbeingabeBezugsobjekt.setVon(first);
				// Bis is inclusive: first=3 and count=2 give a range of 3 to 4.
				farbeingabeBezugsobjekt.setBis(first+count-1);
				farbeingabeBezugsobjekt.setFaktor(faktor);
        return farbeingabeBezugsobjekt;
    }
																				 
   public int[] calcAlleSeiten(boolean inVorderseite)
   {
			 MsPoints seiten = calcSeiten(inVorderseite);
			 int[] returnValue = new int[seiten.size()];
			 for (int i=0;i<seiten.size();i++)
			 {
				 // Keeps only the X value of each point, which holds the page number.
				 returnValue[i] = seiten.get(i).getX();
			 }
			 return returnValue;
	 }																			
	 
	 public MsPoints calcFalzbögen(int begin)
	 {
		 MsPoints returnValue = new MsPoints();
		 for (int i=0;i<count;i++)
		 {
			 // Each point pairs the fold sheet index (begin+i) with the shared factor.
			 returnValue.add(new MsPoint(begin+i, faktor)); 
		 }
		 return returnValue;
	 }
																				 

	public int calcIndex(DruckverfahrenTyp verfahren, int zeile, int umdruckSpalte, beltavia.system.MsPoint anordnung, boolean zweiseitig)
	{
		debugDummyImplementation();
		// With double-sided use the column is taken as it is. Otherwise it is mirrored: for X=4
		// and zeile=1, d becomes 4-1-1=2.
		int d = zeile;
		if (!zweiseitig)
		{
			d = anordnung.getX()-zeile-1;
		}
		// Worked example: first=2, X=4, faktor=2, d=1, umdruckSpalte=1 gives 2+(1+4)/2=4 by
		// integer division.
		return first + (d+anordnung.getX()*umdruckSpalte)/faktor; 
	}


	public int calcMaxSeite()
	{
					return getMaschinenBogenGruppe().calcMaxSeite();
	}

public boolean calcQueryVorderseite(DruckverfahrenTyp verfahren, int zeile, int umdruckZeile, beltavia.system.MsPoint anordnung, boolean vorderseitenVerwalung)
{
	if (verfahren.isUmsl()) // Anordnung.X comes first!!!!
	{
		// A work-and-turn layout flips the side for the right half of the columns: with X=4,
		// columns 2 and 3 get the opposite of the given side.
		return (vorderseitenVerwalung ^ (zeile >= anordnung.getX()/2));
	}
	// Tumble layouts flip the side for the lower half of the rows. The XOR means that when both
	// flags are true the side is not flipped.
	if (verfahren.isUmst() ^ verfahren.isUmst_P())
	{
		return (vorderseitenVerwalung ^ (umdruckZeile >= anordnung.getY()/2));
	}
	return vorderseitenVerwalung;
}

public MsPoints calcSeiten(int eins, boolean vorderseite, int maxSeite)
{
	// turning methods print both sides on the same sheet
	if (getMaschinenBogenGruppe().getVerfahren().isUmsl() || getMaschinenBogenGruppe().getVerfahren().isUmst() )
	{
		// Both calls use the same fold sheet points, so front pages come first in the result and
		// back pages follow.
		MsPoints vs = getMaschinenBogenGruppe().getFalzbogenGruppe().calcSeiten(calcFalzbögen(eins), true, maxSeite);

		vs.addAll(getMaschinenBogenGruppe().getFalzbogenGruppe().calcSeiten(calcFalzbögen(eins), false, maxSeite));
		return vs;
	} else
	{
		return getMaschinenBogenGruppe().getFalzbogenGruppe().calcSeiten(calcFalzbögen(eins), vorderseite, maxSeite); 
	}
}
															

public MsPoints calcSeiten(boolean vorderseite)
{
	return calcSeiten(first, vorderseite, calcMaxSeite());
}

	public XmlElement createAusschiessMusterAsXml(int index)
	{
		XmlElement returnValue = new XmlElement("Maschinenbogen");
		// The number is one-based and counts from the group's first sheet: first sheet 10 at index
		// 0 gives 11.
		returnValue.addXmlElement("nummer", ""+(getFirstBogen()+index+1));
		returnValue.addXmlElement("farben", ""+getFarbenAsPoint());

		XmlElement falzboegenZeichnung = new XmlElement("grafik");
		returnValue.addXmlElement(falzboegenZeichnung);
		falzboegenZeichnung.addXmlElement("druckverfahren", getMaschinenBogenGruppe().getVerfahren().infoString());

		// Stores the path of the JPEG that has just been written, not the image data.
		falzboegenZeichnung.addXmlElement("value", createGrafikForAusgabe(index));
		falzboegenZeichnung.addXmlElement(createFalzbögenForAusschiessmuster());	
		return returnValue;
	}

	public XmlElement createFalzbögenForAusschiessmuster()
	{
		XmlElement falzbögen = new XmlElement("falzboegen");

		XmlElement falzbogen;
		for (int i=0;i<count;i++)
		{
			falzbogen = new XmlElement("falzbogen");
			falzbögen.addXmlElement(falzbogen);
			falzbogen.addXmlElement("nummer", ""+(i+first+1));
			falzbogen.addXmlElement(createSeitenXml(i));
		}
		return falzbögen;
	}
	
	/**
	* Renders the sheet graphic into a time-stamped JPEG in the local spool directory.
	* @param index
	* @return the path of the written file
	*/
	public String createGrafikForAusgabe(int index)
	{
		XmlElement xml = getMaschinenBogenGruppe().getGraphicsXmlForClient(index);
		MsCanvas c = new MsCanvas(xml, getMaschinenBogenGruppe().calcDimensionForGraphic());
		
		String format = "yyyy-MM-dd-HH-mm-ss"; 
		MsDate datum = new MsDate("today"); 
		
		// The file name joins the sheet number and a timestamp to the second, so each sheet gets
		// its own file within the spool path.
		String dateiname = MsSystem.getSpoolPathLocal() + "graphics"+(index+getFirstBogen())+"-"+datum.toStringWithDateFormat(format)+".jpg";
		System.out.println("createGrafikForAusgabe: "+dateiname);
		// Zoom is set before saving, so the file is written at twice the base size in each
		// direction.
		c.setZoomFactor(2,2);
		c.saveAsFile(dateiname);
		return dateiname;
	}
	

public XmlElement createGraphicsDruckanlage(String s)
{
	XmlElement druckanlage = new XmlElement("druckanlage");
	// Wraps a single placement name in a druckanlage element.
	XmlElement planierung = new XmlElement("placement", s);
	druckanlage.addXmlElement(planierung);
	return druckanlage;
	
}
	
public XmlElement createGraphicsDruckanlagen(boolean vorderseite)
{
	XmlElement returnValue = new XmlElement("druckanlagen");
	
	DruckverfahrenTyp typ = getMaschinenBogenGruppe().getVerfahren();
	// Work-and-turn always gets two placements, whichever side is asked for.
	if (typ.isUmsl())
	{
		returnValue.addXmlElement(createGraphicsDruckanlage("southeast"));
		returnValue.addXmlElement(createGraphicsDruckanlage("southwest"));
	} else
	{
		// This front/back choice is used only in the last case, when the method is neither
		// tumble-to-perfect nor perfector.
		String sw = "southwest";
		if (!vorderseite)
		{
			sw = "southeast";
		}
		if (typ.isUmstülpen())
		{
			returnValue.addXmlElement(createGraphicsDruckanlage("northwest"));
			returnValue.addXmlElement(createGraphicsDruckanlage("southwest"));
		} else
		{
			if (typ.isPerfector())
			{
				String nw;
				// A perfector places the front to the southwest and the back to the northwest.
				if (vorderseite)
				{
					nw = "southwest";
				} else
				{
					nw = "northwest";
				}
				returnValue.addXmlElement(createGraphicsDruckanlage(nw));
			} else
			{
				returnValue.addXmlElement(createGraphicsDruckanlage(sw));
			}
		}
	}
	return returnValue;
}

public XmlElement createGraphicsSide(int eins, boolean vorderseite)
{
	String name = "frontside";
	if (!vorderseite)
	{
		name = "backside";
	}
	XmlElement returnValue = new XmlElement(name);
	returnValue.addXmlElement(createGraphicsDruckanlagen(vorderseite));
	XmlElement alleFalzbogen = new XmlElement("alleFalzbogen");
	returnValue.addXmlElement(alleFalzbogen);

	MsAnordnung anordnung = getMaschinenBogenGruppe().getAnordnung();
	DruckverfahrenTyp verfahren = getMaschinenBogenGruppe().getVerfahren();
	int orientierung;
	int breite = anordnung.getX().get();
	
	boolean inVorderseite;
	// Walks the arrangement grid row by row, emitting one child for each cell so that positions
	// stay aligned.
	for (int umdruckZeile=0;umdruckZeile<anordnung.getY().get();umdruckZeile++)
	{
		for (int umdruckSpalte=0;umdruckSpalte<breite;umdruckSpalte++)
		{
			// The column is passed as zeile and the row as umdruckZeile, which matches the
			// parameter order of calcQueryVorderseite.
			inVorderseite = calcQueryVorderseite(verfahren, umdruckSpalte, umdruckZeile, anordnung.asPoint(), vorderseite) ;
			orientierung = 0;
			// Rotation applies when exactly one of vertical arrangement and rotated fold scheme is
			// true: 1 on the front, 3 on the back.
			if (anordnung.isQuerySenkrecht() ^ getMaschinenBogenGruppe().getFalzSchema().queryGedreht())
			{
				if (inVorderseite)
				{
					orientierung = 1;
				} else
				{
					orientierung = 3;
				}
			}
			// Adds 4 for the Sw_P method, so its orientation values run from 4 to 7.
			if (verfahren.isSw_P()) { orientierung = orientierung+4;}
			
			// Existence is checked with the requested side, but the index and the drawing use the
			// side computed for this cell.
			if (queryFalzbogenExists(getMaschinenBogenGruppe().getNutzen().get(), anordnung.asPoint(), umdruckSpalte, umdruckZeile, vorderseite))
			{
			
				alleFalzbogen.addXmlElement(getMaschinenBogenGruppe().getFalzbogenGruppe().createGraphicsXml(calcIndex(verfahren, umdruckSpalte, umdruckZeile, anordnung.asPoint(), inVorderseite), orientierung, inVorderseite));
			} else
			{
				// An empty falzbogen element keeps the slot of a cell with no fold sheet.
				alleFalzbogen.addXmlElement("falzbogen");
			}
		}
	}
	return returnValue;
	
}



public XmlElement createSeitenXml(int index)
{
	XmlElement seiten = new XmlElement("seiten");
	// A range string such as "1-4,13-16" gives a first bereich of 1 to 4, and a second one only
	// when the text after the comma is not blank.
	String s = getRangeString(index);
	String s1 = MsSystem.stringUpTo(s, ',');
	XmlElement bereich = new XmlElement("bereich");
	seiten.addXmlElement(bereich);
	bereich.addXmlElement("beginn", MsSystem.stringUpTo(s1, '-'));
	bereich.addXmlElement("end", MsSystem.stringBehind(s1, '-'));
	s1 = MsSystem.stringBehind(s, ',');
	if (!s1.trim().equals(""))
	{
		bereich = new XmlElement("bereich");
		seiten.addXmlElement(bereich);
		bereich.addXmlElement("beginn", MsSystem.stringUpTo(s1, '-'));
		bereich.addXmlElement("end", MsSystem.stringBehind(s1, '-'));		
	}
	return seiten;
}




	public int getCount()
	{
		return count;
	}
	
	public int getFaktor()
	{
		return faktor;
	}

	public MsPoints getFalzbogenAsPoints()
	{
		MsPoints returnValue = new MsPoints();
		// Same points as calcFalzbögen(first).
		for (int i=0;i<count;i++)
		{
			returnValue.add(new MsPoint(first+i, faktor));
		} 
		return returnValue;
	}
	
	public beltavia.system.MsPoint getFarbenAsPoint()
	{
			// X is the number of front colours and Y the number of back colours.
			return new MsPoint(farbverbrauchVorderSeite.size(), farbverbrauchRückSeite.size());
	}
	
	public UsedColors getFarbverbrauch (boolean inVorderseite)
	{
		if (inVorderseite)
		{
			return farbverbrauchVorderSeite;
		}
		return farbverbrauchRückSeite;
	}
	
	public UsedColors getFarbverbrauchRückSeite()
	{
		return farbverbrauchRückSeite;
	}
	
	public UsedColors getFarbverbrauchVorderSeite()
	{
		return farbverbrauchVorderSeite;
	}
	
	public int getFirst()
	{
		return first;
	}
	
	public int getFirstBogen()
	{
		return getMaschinenBogenGruppe().getFirstBogen();
	}
	
	public int getFirstPage(int umdruckZeile)
	{
		// Fold sheet row offsets are counted from this sheet's first index.
		return getMaschinenBogenGruppe().getFalzbogenGruppe().getFirstPage(this.first+umdruckZeile);
	}
	
	public int getFormenRückSeite()
	{
		return farbverbrauchRückSeite.size();
	}
	
	public int getFormenVorderSeite()
	{
		return farbverbrauchVorderSeite.size();
	}
	
	public MaschinenBuf6gen getMaschinenBögen()
	{
		return getMaschinenBogenGruppe().getMaschinenBögen();
	}
	
	public MaschinenBogenGruppe getMaschinenBogenGruppe()
	{
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(parent().parent());
		return (MaschinenBogenGruppe)parent().parent();
	}
	
	public String getRangeString(int index)
	{
		// Converts the local index into a group-wide fold sheet index before the lookup.
		return getMaschinenBogenGruppe().getFalzbogenGruppe().getRangeString(first+index);
	}
	
	public UsedColor getUsedColor(AbstractDruckStoff druckStoff)
	{
		// The front side supplies a default entry when the substance is missing. Back-side usage,
		// if any, is added to that entry.
		UsedColor vs = farbverbrauchVorderSeite.getUsedColorOrDefault(druckStoff);
		UsedColor rs = farbverbrauchRückSeite.getUsedColorOrNull(druckStoff);
		
		if (rs != null)
		{
			vs.addVerbrauch(rs);
		}
		return vs;
	}
	
	public UsedColor getUsedColor(AbstractDruckStoff druckStoff, boolean vorderseite)
	{
		if (vorderseite)
		{
			 return farbverbrauchVorderSeite.getUsedColor(druckStoff);
		} 
		return farbverbrauchRückSeite.getUsedColor(druckStoff);
	}
	
	public String infoString()
	{
		// The one-based sheet number is the group's first sheet plus this sheet's position in its
		// collection plus 1, followed by the colour counts and the colour strings for each side.
		return "  "+ (getMaschinenBogenGruppe().getFirstBogen()+getMaschinenBögen().indexOf(this)+1)+":    "+getFarbenAsPoint() +"  "+
		 getFarbverbrauchVorderSeite().asFarbenString()+ "/"+getFarbverbrauchRückSeite().asFarbenString()   
		+ "";
	}

	public void initFirstPage()
	{
	}
	
	public boolean queryEinfarbig()
	{
		// True only when each side has at most one colour usage, so two empty sides also count as
		// single-colour.
		if (farbverbrauchVorderSeite.size() > 1 || farbverbrauchRückSeite.size() > 1)
		{
			return false;
		}
		return true;
	}
	
	public boolean queryFalzbogenExists(int nutzen, MsPoint anordnung, int umdruckSpalte, int umdruckZeile, boolean vorderseite)
	{
		// A fully used arrangement always has a fold sheet in every cell.
		if (nutzen == anordnung.calcProdukt())
		{
			return true;
		}
		int x;
		if (vorderseite)
		{
			// Row-major cell number. With X=3 and nutzen=4, row 1 column 0 gives 3 (present) and
			// column 1 gives 4 (absent).
			x = umdruckZeile*anordnung.getX()+umdruckSpalte;
			if (x < nutzen)
			{
				return true;
			}
		} else
		{
			// back side is mirrored horizontally
			x = umdruckZeile*anordnung.getX()+anordnung.getX()-1-umdruckSpalte;
			if (x < nutzen)
			{
				return true;
			}
		}
		return false;
	}
	
	
	public void setCount(int i)
	{
		count = i;
	}
	
	public void setFaktor(int i)
	{
		faktor = i;
	}
	
	public void setFarbverbrauchRückSeite(UsedColors fv)
	{
		farbverbrauchRückSeite = fv;
	}
	
	public void setFarbverbrauchVorderSeite(UsedColors fv)
	{
		farbverbrauchVorderSeite = fv;
	}
	
	public void setFirst(int i)
	{
		first = i;
	}

public void show()
{
	MsSystem.printError(infoString());
	String ausgabe = "";

	// Lists the page range of each fold sheet on one line, prefixed by its local index.
	for (int i=0;i<count;i++)
	{
		if (i > 0)
		{
			ausgabe = ausgabe + " , ";
		}
		ausgabe = ausgabe + ""+i+": "+getRangeString(i);
	}
		
	MsSystem.printError("FirstPages: " + ausgabe);	
}

public boolean setFarbverbrauchRückSeiteForUpdate(UsedColors fv)
	{	    
		// Reports a change through equals on the old usage, which must not be null.
		boolean returnValue = !farbverbrauchRückSeite.equals(fv);
		farbverbrauchRückSeite = fv;
		return returnValue;
	}

public boolean setFarbverbrauchVorderSeiteForUpdate(UsedColors fv)
	{
	// The front side reports a change only when its plate count differs, so a new set of the same
	// size returns false.
	boolean returnValue = getFormenVorderSeite() != fv.size();
		farbverbrauchVorderSeite = fv;
		return returnValue;
	}

public int getAnzahlBögenMitFarben(boolean erstDruck)
{
	if (erstDruck)
		{
			// On a first print each side with at least one colour counts once, giving 0 to 2.
			// Otherwise only the front counts, giving 0 or 1.
			return Math.min(1,farbverbrauchVorderSeite.size())+Math.min(1,farbverbrauchRückSeite.size()); 
		}
	return Math.min(1,farbverbrauchVorderSeite.size());
}

}
