/*
 * Holds the list of categories and answers queries over it. Several accessors pick a category by
 * fixed list position (1, 25, 26) or by an id threshold, so the list order matters. Each filter
 * method builds a new Kategorien object holding the matching entries. The XML methods wrap the XML
 * of each category in one Kategorien element that carries this list's object id.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkLieferinformationenGenerated;
import beltavia.einkauf.komponente.generated.KategorieGenerated;
import beltavia.einkauf.komponente.generated.KategorienGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public class Kategorien extends KategorienGenerated
{

  public Kategorien()
  {
    super();
  }

  public Kategorien(final Integer theId)
  {
    super(theId);
  }

  public Kategorien(final MsObject p)
  {
    super(p);
  }

  public Kategorie getDefaultObject()
  {
    return ((KategorienGenerated) this).get(0);
  }

  public Kategorien getEinkaufKategorien()
  {
    // Created without a parent, unlike the result of getNichtReservierteKategorien.
    final Kategorien einkaufsKategorien = new Kategorien();
    for (int i = 0; i < size(); i++)
    {
      // Keeps entries whose integer id is at least 26; for example, ids 25 and 26 give only 26.
      if (((MsObject) ((KategorienGenerated) this).get(i)).getIdAsInt() >= 26)
      {
        einkaufsKategorien.add(((KategorienGenerated) this).get(i));
      }
    }
    return einkaufsKategorien;
  }

  public Kategorien getKategorienFor(final EinkLieferant lieferant)
  {
    final Kategorien kategorien = new Kategorien();
    for (int i = 0; i < size(); i++)
    {
      if (((KategorienGenerated) this).get(i).isKategorieFor(lieferant))
      {
        kategorien.add(((KategorienGenerated) this).get(i));
      }
    }
    return kategorien;
  }

  public Kategorien getMaterialKategorien()
  {
    final Kategorien einkaufsKategorien = new Kategorien();
    for (int i = 0; i < size(); i++)
    {
      // Filters on the category's IsMaterialTyp flag.
      if (((KategorieGenerated) ((KategorienGenerated) this).get(i)).getIsMaterialTyp()
          .get())
      {
        einkaufsKategorien.add(((KategorienGenerated) this).get(i));
      }
    }
    return einkaufsKategorien;
  }

  public Kategorien getMaterialKategorienFor(final EinkLieferant lieferant)
  {
    final Kategorien kategorien = new Kategorien();
    for (int i = 0; i < this.size(); i++)
    {
      if (((KategorienGenerated) this).get(i).hasMaterialienFor(lieferant))
      {
        kategorien.add(((KategorienGenerated) this).get(i));
      }
    }
    return kategorien;
  }

  public Kategorien getNichtReservierteKategorien()
  {
    /* Die erste Kategorie wird ausgelassen. */
    final Kategorien nichtReserviert = new Kategorien(parent());
    for (int i = 1; i < size(); i++)
    {
      if (!((KategorienGenerated) this).get(i).isReserviert())
      {
        nichtReserviert.add(((KategorienGenerated) this).get(i));
      }
    }
    return nichtReserviert;
  }

  public Kategorie getSonstigesMaterial()
  {
    // Fixed position: index 25 here, 26 in getSonstigeDienstleistung and 1 in getBogenPapiere.
    // Inserting or removing a category before these positions changes what they return.
    return ((KategorienGenerated) this).get(25);
  }

  @Override
  public String infoString()
  {
    return super.infoString();
  }

  public static void main(final String[] ps)
  {
    final MsObject mainObject = new Kategorien();
    System.out.println("Dummy: " + mainObject.toString());
  }

  public XmlElement materialienAsXml(final EinkLieferant lieferant)
  {
    final XmlElement als = new XmlElement("Kategorien", "Kategorien");
    als.addXmlElement("objectId", asObjectIdString());
    for (int i = 0; i < size(); i++)
    {
      als.addXmlElement(((KategorienGenerated) this).get(i)
          .materialienAsXml(lieferant));
    }
    return als;
  }

  public Kategorie newItem()
  {
    // The new category is parented to this list's parent and appended at the end, so the
    // fixed-index accessors are unaffected.
    final Kategorie neueKategorie = new Kategorie(parent());
    this.add(neueKategorie);
    return neueKategorie;
  }

  void newMethod()
  {
  }

  public Kategorie searchKategorie(final ObjectId id)
  {
    for (int i = 0; i < this.size(); i++)
    {
      // Matches on getKalkKategorie, not on the category's own id, and the first match wins. A
      // miss logs an error and returns null, so callers must check the result.
      if (((KategorieGenerated) ((KategorienGenerated) this).get(i)).getKalkKategorie()
          .equals(id))
      {
        return ((KategorienGenerated) this).get(i);
      }
    }
    MsSystem.printError("Kategorien searchKategorie - Kategorie not found:" + id);
    return null;
  }

  public void showAll()
  {
    MsSystem.println(this.infoString());
    for (int i = 0; i < size(); i++)
    {
      ((KategorieGenerated) ((KategorienGenerated) this).get(i)).getMaterialien()
          .showAll();
    }

  }

  public XmlElement materialien2LevelsAsXml(final EinkLieferant lieferant)
  {
    final XmlElement als = new XmlElement("Kategorien", "Kategorien");
    als.addXmlElement("objectId", asObjectIdString());
    for (int i = 0; i < size(); i++)
    {
      als.addXmlElement(((KategorienGenerated) this).get(i)
          .materialien2LevelsAsXml(lieferant));
    }
    return als;
  }

  public Kategorie getSonstigeDienstleistung()
  {
    return ((KategorienGenerated) this).get(26);
  }

  public void testMaterial()
  {
    for (int i = 0; i < size(); i++)
    {
      ((KategorienGenerated) this).get(i)
          .testMaterial();
    }
  }

  /**
   * Same XML as the supplier variant above, without a supplier argument.
   */
  public XmlElement materialien2LevelsAsXml()
  {
    final XmlElement als = new XmlElement("Kategorien", "Kategorien");
    als.addXmlElement("objectId", asObjectIdString());
    for (int i = 0; i < size(); i++)
    {
      als.addXmlElement(((KategorienGenerated) this).get(i)
          .materialien2LevelsAsXml());
    }
    return als;
  }

  /**
   * Liefert die Collection aller Preise und Mengen aus allen Lieferinformationen der Bogen-Papiere.
   */
  public EinkPreiseMengen getAllePapierPreise()
  {
    /* Hole ALLE Lieferinformationen der Bogen-Papiere */
    final EinkLieferinformationen liefInfos = getBogenPapiere().getAlleLieferinformationen();
    // Collects the price and quantity entries of every delivery information of the Bogen-Papiere
    // category into one fresh collection through queryAddAll.
    final EinkPreiseMengen alleMengen = new EinkPreiseMengen();
    for (int i = 0; i < liefInfos.size(); i++)
    {
      alleMengen.queryAddAll(((EinkLieferinformationenGenerated) liefInfos).get(i).getAllePreiseMengen());
    }
    return alleMengen;
  }

  public Kategorie getBogenPapiere()
  {
    return ((KategorienGenerated) this).get(1);
  }
}
