/*
 * Records a stock outflow caused by a return. The Vorgang id comes from a given Vorgang object,
 * from the parent itself, or is passed in directly. The constructors differ in how much they fill:
 * the two- and three-argument ones set only the Vorgang (and the quantity) and attach no places
 * collection. getTheDataFor sends the two return frames to their own data builders and everything
 * else to the base. historieItem lowers stock and raises expected inflow by the same quantity.
 */
package beltavia.lager.komponente;

import beltavia.lager.komponente.generated.AbgangWgRetoureGenerated;
import beltavia.system.MsDate;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class AbgangWgRetoure extends AbgangWgRetoureGenerated
{
  public AbgangWgRetoure()
  {
    super();
  }

  public AbgangWgRetoure(Integer idNumber)
  {
    super(idNumber);
  }

  public AbgangWgRetoure(MsObject anObject)
  {
    super(anObject);
  }

  /**
   * Uses the id of the given vorgang as the Vorgang.
   */
  public AbgangWgRetoure(MsObject aParent, AbstractErfolgterVorgang vorgang, MsMenge anzahl, MsDate abgangsDatum, MsString bemerkung, LagerPlue4tzeUndMengen plaetzeUndMengen)
  {
    this();
    setParent(aParent);
    createBewegung();
    MsSystem.getDatabase().addObject(this);
    setVorgang(vorgang.createObjectId());
    setAusgangsMenge(anzahl);
    setDate(abgangsDatum);
    setBemerkung(bemerkung);
    setPlätzeUndMengen(plaetzeUndMengen);
    plaetzeUndMengen.parentForAllElements(this);
  }
  
  /**
   * Uses the parent's own id as the Vorgang.
   */
  public AbgangWgRetoure(MsObject aParent, MsMenge anzahl, MsDate abgangsDatum, MsString bemerkung, LagerPlue4tzeUndMengen plaetzeUndMengen)
  {
    this();
    setParent(aParent);
    createBewegung();
    MsSystem.getDatabase().addObject(this);
    setVorgang(aParent.createObjectId());
    setAusgangsMenge(anzahl);
    setDate(abgangsDatum);
    setBemerkung(bemerkung);
    setPlätzeUndMengen(plaetzeUndMengen);
    plaetzeUndMengen.parentForAllElements(this);
  }


  public AbgangWgRetoure(MsObject aParent, ObjectId bestellungId)
  {
    // This registers an outflow with only a Vorgang id set; no quantity, date, remark or places
    // are filled in.
    this();
    setParent(aParent);
    createBewegung();
    MsSystem.getDatabase().addObject(this);
    setVorgang(bestellungId);
  }
  public AbgangWgRetoure(MsObject aParent, ObjectId bestellungId, MsMenge anzahl)
  {
    // Like the two-argument constructor, this attaches no places collection and sets no date.
    this();
    setParent(aParent);
    createBewegung();
    MsSystem.getDatabase().addObject(this);
    setVorgang(bestellungId);
    setAusgangsMenge(anzahl);
  }

  public AbgangWgRetoure(MsObject aParent, ObjectId bestellungId, MsMenge anzahl, MsDate abgangsDatum, MsString bemerkung, LagerPlue4tzeUndMengen plaetzeUndMengen)
  {
    this();
    setParent(aParent);
    createBewegung();
    MsSystem.getDatabase().addObject(this);
    setVorgang(bestellungId);
    setAusgangsMenge(anzahl);
    setDate(abgangsDatum);
    setBemerkung(bemerkung);
    setPlätzeUndMengen(plaetzeUndMengen);
    plaetzeUndMengen.parentForAllElements(this);
  }

  public String getAbgangstyp()
  {
    // The returned type name keeps a trailing space.
    return "Retoure ";
  }

  /**
   * This package-private method differs from getAbgangstyp: it returns the type reported by the
   * Vorgang id rather than a fixed text.
   */
  String getAbgangsTyp()
  {
    return getVorgang().getTyp();
  }

  public ParameterHashtable getTheDataFor(String aFieldGroupName)
  {
    // Frame names are compared ignoring case; any other name falls through to the base class.
    if (aFieldGroupName.equalsIgnoreCase("LagerabgangretoureFrame"))
    {
      return getTheDataForLagerAbgangRetoure();
    }
    else
    if (aFieldGroupName.equalsIgnoreCase("LagerzugangretoureFrame"))
    {
      return getTheDataForLagerZugangRetoure();
    }
    else
    {
      return super.getTheDataFor(aFieldGroupName);

    }
  }

  // Typ-Teil der Vorgangs-Id (vor dem ":") plus Vorgangsbezeichnung
  public String getVorgangBetrifft()
  {
    // Text before the first ":" of the id string is followed by the title. For example, an id
    // string "X:5" with title "T" gives "Retoure wegen X T". An id string without ":" makes
    // indexOf return -1, and substring then throws StringIndexOutOfBoundsException.
    return new StringBuffer("Retoure wegen ")
    .append(String.valueOf(getVorgang()).substring(0, String.valueOf(getVorgang()).indexOf(":")))
    .append(" ")
    .append(getVorgangBezeichnung())
    .toString();
  }

  public String getVorgangBezeichnungForBewegungen()
  {
    return new StringBuffer("Abgang wegen Retoure: ").append(getVorgangBezeichnung()).toString();
  }

  public MsString getVorgangBezeichnungOLd()
  {
    return getZugang().getVorgangBezeichnung();
  }

  public String getVorgangsTyp()
  {
    return "wg. Retoure";
  }

  public ZugangWgBestellung getZugang()
  {
    // The cast throws ClassCastException when the object stored under the Vorgang id is not a
    // ZugangWgBestellung.
    return (ZugangWgBestellung)Lager.getInstance().getTheObject(getVorgang());
  }

  public HistorieItem historieItem(HistorieItem i)
  {
    HistorieItem sum = new HistorieItem(i, getDate());
    sum.subBestand(getMenge());
    // The returned quantity leaves stock but is counted as expected inflow again.
    sum.addErwarteterZugang(getMenge());

    return sum;
  }

  public String infoString()
  {
    return super.infoString();
  }

  public static void main(String args[])
  {
    MsObject a = new AbgangWgRetoure();
    System.out.println(new StringBuffer("Dummy: ").append(a.toString()).toString());
  }

public boolean isAbgangWgRetoure()
{
	return true;
}
@Override
public boolean isBewegAbgangWgretoure() 
{
	return true;
}

@Override
public String getTyp()
{
	return "Abgang wg. Retoure";
}
}
