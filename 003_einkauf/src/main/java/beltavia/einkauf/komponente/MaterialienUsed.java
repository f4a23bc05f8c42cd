/*
 * Holds a list of MaterialUsed items and answers supplier, category, stock-part and price-list
 * questions by looping over the items in index order and passing each test on to the item. Queries
 * that collect results build a fresh Materialien, EinkLieferinformationen, EinkPreislisten or
 * MaterialienUsed, so they leave this list unchanged. Only newItem and the two createMaterial
 * overloads that take a MaterialUsed parent and an ObjectId add to the list. Search methods stop
 * at the first match. Several methods treat leaf and non-leaf items differently, expanding
 * non-leaf items through their material's own getMaterialien.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.MaterialienUsedGenerated;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsFound;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public class MaterialienUsed extends MaterialienUsedGenerated {
  //------------------------------------------------------------------------------
  public MaterialienUsed() {
  }
  //------------------------------------------------------------------------------
  public MaterialienUsed(Integer id) {
    this();
    setId(id);
  }
  //------------------------------------------------------------------------------
  public MaterialienUsed(MsObject parent) {
    this();
    setParent(parent);
  }
	//------------------------------------------------------------------------------  
  public void appendAsXmlTo(XmlElement element, EinkLieferant lieferant) {
	  for (int i=0; i<size(); i++)
		  get(i).appendAsXmlTo(element, lieferant);
  }
  //------------------------------------------------------------------------------
	public MaterialUsed createMaterial(MaterialUsed parent, Kategorie kategorie, MsString name) {
		return new MaterialUsed(parent, kategorie, name);
	}
  //------------------------------------------------------------------------------
  public MaterialUsed createMaterial(MaterialUsed parent, ObjectId AM, MsString name) {
  	add(new MaterialUsed(parent, AM, name));
  	return last();
  }
  //------------------------------------------------------------------------------
    public MaterialUsed createMaterial(MaterialUsed parent, ObjectId AM, XmlElement element, ObjectId aKK) {
        add(new MaterialUsed(parent, AM, element, aKK));
        return last();
    }
  //------------------------------------------------------------------------------
	public Materialien getMaterialienFor(EinkLieferant lieferant) {
		Materialien materialien = new Materialien();
		
		for (int i=0; i<size(); i++)
			if (get(i).hasMaterialienFor(lieferant))
				materialien.add(get(i).getMaterial());

		return materialien;
	}
	//------------------------------------------------------------------------------
	public boolean hasMaterialienFor(EinkLieferant lieferant) {
		for (int i=0; i<size(); i++)
			if (get(i).hasMaterialienFor(lieferant))
				return true;

		return false;
	}
  //------------------------------------------------------------------------------
	public String infoString() {
		return ((MsAbstractObject) parent()).infoString();
	}
	//------------------------------------------------------------------------------
	public static void main(String[] args) {
		MaterialienUsed x = new MaterialienUsed();
		System.out.println("Dummy: " + x.toString());
	}
	//------------------------------------------------------------------------------
	public MaterialUsed newItem() {
		MaterialUsed result = new MaterialUsed(parent());
		add(result);
		return result;
	}
	//------------------------------------------------------------------------------
	public MaterialUsed newItem(AbstractMaterial material) {
		MaterialUsed item = newItem();
		item.setMaterial(material);
		return item;
	}
	void newMethod() {
	}
//------------------------------------------------------------------------------
	public void showAll() {
		MsSystem.println(infoString());
		for (int i=0; i<size(); i++)
			get(i).showAll();
	}
	//------------------------------------------------------------------------------
	public MaterialUsed createMaterial(AbstractMaterial parent, Kategorie kategorie, MsString name) {
		return new MaterialUsed(parent, kategorie, name);
	}
	//------------------------------------------------------------------------------
	public MaterialUsed createMaterial(AbstractMaterial parent, ObjectId AM, MsString name) {
		if (name.isEmpty()) name.set("namenlos");
		return new MaterialUsed(parent, AM, name);
	}
	//------------------------------------------------------------------------------
    public MaterialUsed createMaterial(AbstractMaterial parent, ObjectId AM, XmlElement element, ObjectId aKK) {
        return new MaterialUsed(parent, AM, element, aKK);
    }
	//------------------------------------------------------------------------------
	public EinkLieferinformationen getLieferinformationenFor(Kategorie kategorie, EinkLieferant lieferant) {
		EinkLieferinformationen lieferinformationen = new EinkLieferinformationen();
		for (int i = 0; i < size(); i++)
			if (get(i).isLeaf() && get(i).getKategorie().equals(kategorie))
				lieferinformationen.addAll(get(i).getLieferinformationenFor(lieferant));

		return lieferinformationen;
	}
	//------------------------------------------------------------------------------
	public EinkLieferinformationen getLieferinformationenFor(ObjectId aKK) {
		EinkLieferinformationen lieferinformationen = new EinkLieferinformationen();
        for (int i = 0; i < size(); i++)
			if (get(i).isLeaf())
				lieferinformationen.addAll(get(i).getLieferinformationenFor(aKK));

		return lieferinformationen;
	}
	//------------------------------------------------------------------------------
	public boolean hasLieferinformationenFor(EinkLieferant lieferant) {
		for (int i = 0; i < size(); i++)
			if (get(i).hasLieferinformationenFor(lieferant))
				return true;

		return false;
	}
	//------------------------------------------------------------------------------
	public MsFound searchLagerteil(ObjectId id) {
		MsFound result = new MsFound();

        for (int i = 0; i < size(); i++) {
            if (get(i).getMaterial().getLagerTeil().equals(id)) {
                result.result(get(i).getMaterial());
                break;
            }
        }

		return (result);
	}
	//------------------------------------------------------------------------------
	public Materialien getMaterialienFor(AbstractMaterialLeaf materialLeaf) {
		Materialien materialien = new Materialien();
		
		for (int i=0; i<size(); i++)
			if (get(i).hasMaterialienFor(materialLeaf))
				materialien.add(get(i).getMaterial());

		return materialien;
	}
	//------------------------------------------------------------------------------
	public boolean hasMaterialienFor(AbstractMaterialLeaf materialLeaf) {
		for (int i=0; i<size(); i++)
			if (get(i).hasMaterialienFor(materialLeaf))
				return true;

		return false;
	}
//------------------------------------------------------------------------------
	public MaterialienUsed getMaterialien() {
		MaterialienUsed result = new MaterialienUsed();

		for (int i = 0; i < size(); i++) {
		    if (get(i).isGelöscht()) {
		    }
		    else {
				if (get(i).isLeaf())
					result.add(get(i));
				else
					result.addAll(get(i).getMaterial().getMaterialien());
		    }
		}

		return result;
	}
	//------------------------------------------------------------------------------
    public void append2LevelsAsXmlTo(int level, XmlElement element) {
		for (int i = 0; i < size(); i++) {
			get(i).append2LevelsAsXmlTo(level, element);
		}
	}
	//------------------------------------------------------------------------------
	public void append2LevelsAsXmlTo(XmlElement element) {
		for (int i = 0; i < size(); i++) {
			get(i).append2LevelsAsXmlTo(-5, element);
		}
	}
	//------------------------------------------------------------------------------
	public void testMaterial() {
		for (int i = 0; i < size(); i++) {
			get(i).testMaterial();
		}
	}
	//------------------------------------------------------------------------------
	public MsFound searchMaterial(AbstractMaterial material) {
		MsFound result = new MsFound();

		for (int i = 0; i < size(); i++) {
			if (get(i).getMaterial().equals(material)) {
				result.result(get(i));
				break;
		    }
		}

		return result;
	}
	//------------------------------------------------------------------------------
	public boolean hasMaterialien() {
		for (int i = 0; i < size(); i++) {
			if (get(i).hasMaterialien())
				return true;
		}

		return false;

	}
	//------------------------------------------------------------------------------
	public MaterialUsed searchKalkMaterial(ObjectId aKK) {
		for (int i = 0; i < size(); i++) {
			if (get(i).getMaterial().getKalkMaterialId().equals(aKK))
				return get(i);
		}

		return null;
	}
	//------------------------------------------------------------------------------
	public EinkLieferinformationen getAlleLieferinformationen() {
		EinkLieferinformationen result = new EinkLieferinformationen();

		for (int i=0; i<size(); i++) {
			if (get(i).isLeaf())
				result.addAll(get(i).getAlleLieferinformationen());
			else
				result.addAll(get(i).getMaterial().getMaterialien().getAlleLieferinformationen());
		}

		return result;
	}
	//------------------------------------------------------------------------------
	public EinkPreislisten getPreislisten() {
		EinkPreislisten result = new EinkPreislisten();

		for (int i=0; i<size(); i++)
			result.addAll(get(i).getPreislisten());

		return result;
	}
	//------------------------------------------------------------------------------
	public MaterialUsed searchMaterialAndereLaufrichtung(AbstractMaterial material) {

		for (int i=0; i<size(); i++) {
			if (! get(i).getMaterial().equals(material))
				return get(i);
		}

		return null;
	}

}
