/*
 * Holds a list of material objects for the Kalkulation component and turns it into XML views,
 * lookups and messages to the Einkauf, Lager, Produktion and Nachkalkulation components. Element 0
 * is treated as the default material. Loops that start at getBeginPosition() skip it, while others
 * include it. Every access through getMaterial(i) first has the Kalkulation's database load that
 * element, so most loops work on loaded materials. The Baum methods read elements directly and
 * load them only when the list itself is in the database. The send methods build XML, send it
 * through the Kalkulation's MsClient, and register replies on the Kalkulation, some of them
 * followed by a commit.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractMaterialienGenerated;
import beltavia.kalkulation.komponente.generated.MaterialKategorieGenerated;
import beltavia.system.MsClient;
import beltavia.system.MsFormat;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public class AbstractMaterialien extends AbstractMaterialienGenerated
{
	public AbstractMaterialien()
	{
	}

	public AbstractMaterialien(Integer id)
	{
		super(id);
	}

	public AbstractMaterialien(MsObject pParent)
	{
		super(pParent);
	}

	/** Sorts the materials and answers them. */
	public AbstractMaterialien sort()
	{
		// The cast holds only if the inherited sort() hands back an AbstractMaterialien, so
		// callers can keep chaining the list's own methods.
		return (AbstractMaterialien) super.sort();
	}

	public void append2LevelsAsXmlTo(
		int pAuflageNr,
		XmlElement pElement)
	{
		// The size is read once, so elements added during the loop are not visited. This variant
		// does not sort, starts at index 0 (the default material included) and passes the Auflage
		// number through unchanged.
		int lastGroesse = size();
		for (int i = 0; i < lastGroesse; i++)
		{
			getMaterial(i).append2LevelsAsXmlTo(
				pAuflageNr,
				pElement);
		}
	}

	public void append2LevelsAsXmlTo(XmlElement pElement)
	{
		int lastGroesse = size();
		for (int i = 0; i < lastGroesse; i++)
		{
			// Same walk as the overload above, with Auflage number 0 for every material.
			getMaterial(i).append2LevelsAsXmlTo(
				0,
				pElement);
		}
	}

	//=====================================

	public void appendAsXmlForEinkaufTo(XmlElement pElement)
	{
		// The list is bubble-sorted in place before the walk, so the XML order follows the sort
		// order and the list stays reordered afterwards.
		bubbleSort();

		int max = size();
		// Starts at getBeginPosition(), so with the base value 1 the default material at index 0
		// gets no Einkauf XML.
		for (int i=getBeginPosition(); i<max; ++i)
		{
			// When the list itself is in the database, element i is loaded through the
			// Kalkulation's database before getMaterial(i) loads it again and writes its XML.
			if (isInDatabase())
			{
				Kalkulation kalkulation = Kalkulation.getKalkulation();
				MsKomponentenObject geprueftesMaterial = (MsKomponentenObject) kalkulation;

				geprueftesMaterial.getDatabase().queryLoadObject((MsObject) getElement(i));
			}

			AbstractMaterialObject material = getMaterial(i);
			material.appendAsXmlForEinkaufTo(pElement); 			
		} 	
	}

	//=====================================

	public void appendAsXmlToBaum(XmlElement pElement)
	{
		// Sorts first, then visits every element from index 0, the default material included.
		sort();

		int max = size();
		for (int i=0; i<max; ++i)
		{
			if (isInDatabase())
			{
				Kalkulation kalkulation = Kalkulation.getKalkulation();
				MsKomponentenObject prueftesMaterial = (MsKomponentenObject) kalkulation;

				prueftesMaterial.getDatabase().queryLoadObject((MsObject) getElement(i));
			}
			
			// Reads the element directly rather than through getMaterial(i), so the load happens
			// only in the isInDatabase() branch above.
			AbstractMaterialObject material = (AbstractMaterialObject) elements.get(i);
			material.appendAsXmlToBaum(pElement); 			
		} 	
	}

	//=====================================

	public void appendMaterialienAsXmlTo(
		MaterialKategorie pKategorie,
		XmlElement pElement)
	{
		int max = size();
		// Skips the default material and lets each remaining material write itself, filtered by
		// the given category.
		for (int i=getBeginPosition(); i<max; ++i)
		{
			AbstractMaterialObject material = getMaterial(i);
			material.appendMaterialienAsXmlTo(
				pKategorie,
				pElement);
		}
	}

	public void appendMaterialienAsXmlTo(
		XmlElement pElement)
	{
		int max = size();
		for (int i=getBeginPosition(); i<max; ++i)
		{
			AbstractMaterialObject material = getMaterial(i);
			material.appendMaterialienAsXmlTo(pElement);
		}
	}

	public void appendMaterialienAsXmlTo(
		XmlElement pElement,
		int pPositionInDokument)
	{
		int max = size();
		// The start index comes from the caller instead of getBeginPosition(). A value of 0
		// includes the default material, and a value at or above size() writes nothing.
		for (int i=pPositionInDokument; i<max; ++i)
		{
			AbstractMaterialObject material = getMaterial(i);
			material.appendMaterialienAsXmlTo(pElement);
		}
	}

	//=====================================

	public int getBeginPosition()
	{
		// Start index shared by most loops in this list. With 1, index 0 (the default material) is
		// left out. An override changes the start of every loop that calls this.
		return 1;
	}

	//=====================================

	public int getMaterialKategorieNummer()
	{
		// Constant 1 for this base list. The value does not depend on the elements.
		return 1;
	}

	public AbstractMaterialObject getDefaultMaterial()
	{
		// Index 0 is the default material by convention. getMaterial(0) needs at least one
		// element.
		AbstractMaterialObject material = getMaterial(0);
		return material;
	}

	public AbstractMaterialObject getMaterial()
	{
		AbstractMaterialObject material = getMaterial(0);
		return material;
	}

	public AbstractMaterialObject getMaterial(int pIndex)
	{
		// Each call loads the material through the Kalkulation's database before returning it, so
		// repeated calls for the same index repeat that load request.
		AbstractMaterialObject material = (AbstractMaterialObject) elements.get(pIndex);

		Kalkulation kalkulation = Kalkulation.getKalkulation();
		kalkulation.getDatabase().queryLoadObject(material);

		return material;
	}

	//=====================================

	public AbstractMaterialien getMaterialienWithoutDefault()
	{
		// The empty target comes from initMaterialienWithoutDefault(), so an override there
		// decides the concrete type of the result.
		AbstractMaterialien materialien = initMaterialienWithoutDefault();

		int maxMaterialien = size();
		for (int i=getBeginPosition(); i<maxMaterialien; ++i)
		{
			AbstractMaterialObject material = getMaterial(i);
			materialien.add(material);
		}
		return materialien;
	}

	//=====================================

	public MaterialKategorie getMaterialKategorie()
	{
		// An empty list has no default material to ask, so the shared Unbestimmt category stands
		// in for it. Otherwise the category of the material at index 0 is returned.
		if (isEmpty())
		{
			return MaterialKategorie.getUnbestimmtInstance();
		}
		else
		{
			return getMaterial().getMaterialKategorie();
		}
	}

	//=====================================

	public String infoString()
	{
		return super.infoString();
	}

	//=====================================

	public AbstractMaterialien initMaterialienWithoutDefault()
	{
		// Factory used by the WithoutDefault methods. It returns a plain AbstractMaterialien
		// unless a subclass overrides it.
		AbstractMaterialien materialien = new AbstractMaterialien();
		return materialien;
	}

	//=====================================

	public AbstractMaterialObject searchMaterialFor(MsFormat pFormat)
	{
		// Starts from the default material, which is returned if no later material both accepts
		// the format and has a priority below 10. Needs at least one element.
		AbstractMaterialObject defaultMaterial = getMaterial(0);
		AbstractMaterialObject liefermaterial = defaultMaterial;

		int max = size();
		int kleinstePriorität = 10;
		for (int i = 1; i < max; i++)
		{
			boolean formatIsOk = getMaterial(i).isFormatOk(pFormat);
			if (formatIsOk)
			{
				int priorität = getMaterial(i).getPriorität().getPriorität();
				// The strict comparison keeps the first of equal priorities. For example, with
				// format-ok priorities 5, 3, 3 at indexes 1 to 3, index 2 wins.
				if (priorität < kleinstePriorität)
				{
					kleinstePriorität = priorität;
					liefermaterial = getMaterial(i);
				}
			}
		}

		return liefermaterial;
	}

	//=====================================

	public String xmlInfoString()
	{
		// Returns only the short class name and none of the elements.
		return this.getShortClassName();
	}

	//--------------------------------------------------------------------------

	public void append2LevelsAsXmlTo(
		int pAuflageNr,
		XmlElement pElement,
		boolean pWithKommentar)
	{
		// Sorts first. With pWithKommentar every material is written. Without it, only materials
		// whose queryInUse() is true are written.
		sort();

		int max = size();
		for (int i=0; i<max; ++i)
		{
			if (pWithKommentar || getMaterial(i).queryInUse())
			{
				getMaterial(i).append2LevelsAsXmlTo(
					pAuflageNr,
					pElement,
					pWithKommentar);
			} 			
		} 	
	}

	//---------------------

	public void appendAsXmlForNachkalkulationTo(XmlElement pElement) 
	{
		int max = size();
		// Same pattern as appendAsXmlForEinkaufTo, but without sorting: from getBeginPosition()
		// on, each material is loaded and then writes its Nachkalkulation XML.
		for (int i=getBeginPosition(); i<max; ++i)
		{
			if (isInDatabase())
			{
				Kalkulation kalkulation = Kalkulation.getKalkulation();
				MsKomponentenObject geprueftesMaterial = (MsKomponentenObject) kalkulation;

				geprueftesMaterial.getDatabase().queryLoadObject((MsObject) getElement(i));
			}

			AbstractMaterialObject material = getMaterial(i);
			material.appendAsXmlForNachkalkulationTo(pElement); 			
		} 	
	}

	//---------------------

	public void appendLieferinformationsIdsAsXmlTo(
		XmlElement pElement)
	{
		int max = size();
		// Lets every material after the default write its Lieferinformation ids.
		for (int i=getBeginPosition(); i<max; ++i)
		{
			AbstractMaterialObject material = getMaterial(i);
			material.appendLieferinformationsIdsAsXmlTo(pElement);
		} 	
	}

	//---------------------

	public void appendMaterialienForEinkaufAsXmlTo(
		XmlElement pElement)
	{
		int max = size();
		for (int i=getBeginPosition(); i<max; ++i)
		{
			AbstractMaterialObject material = getMaterial(i);
			// From getBeginPosition() on, only materials whose Einkauf material reports
			// isDefault() are written.
			if (material.getEinkaufsMaterial().isDefault())
			{
				material.appendMaterialienAsXmlTo(pElement);
			} 			
		} 	
	}

	//---------------------

	public void appendMaterialienForLagerAsXmlTo(XmlElement pElement) 
	{
		int max = size();
		// Unlike the Einkauf and Nachkalkulation variants, this starts at index 0 and has no
		// filter, so the default material is written too.
		for (int i=0; i<max; ++i)
		{
			getMaterial(i).appendMaterialienAsXmlForLagerTo(pElement); 			
		} 	
	}

	//---------------------

	public void appendMaterialienForNachkalkulationAsXmlTo(
		XmlElement pElement)
	{
		int max = size();
		for (int i=getBeginPosition(); i<max; ++i)
		{
			AbstractMaterialObject material = getMaterial(i);
			// Mirrors the Einkauf filter: from getBeginPosition() on, only materials whose
			// Nachkalkulation material reports isDefault() are written.
			if (material.getNachkalkulationsMaterial().isDefault())
			{
				material.appendMaterialienAsXmlTo(pElement);
			} 			
		} 	
	}

	//---------------------

	public void appendMaterialienForProduktionAsXmlTo(
		XmlElement pElement) 
	{
		int max = size();
		// Index 0 on, unfiltered. Each material writes its plain Materialien XML for Produktion.
		for (int i=0; i<max; ++i)
		{
			getMaterial(i).appendMaterialienAsXmlTo(pElement); 			
		} 	
	}

	//=====================================

	public XmlMessage createXmlMessageCreateEinkaufNodes()
	{
		String source = MsObject.komponenteKalkulation();
		String target = MsObject.komponenteEinkauf();
		String type   = "request";
		String action = "createEinkaufNodes";

		// Builds one request addressed to Einkauf. Under "nodes" there is one "oneNode" per
		// element, index 0 included, each holding the parent Einkauf material string, the
		// material's own object id and its node specification.
		XmlElement element = new XmlElement("nodes");
		int max = size();
		for (int i=0; i<max; ++i)
		{
			XmlElement oneNode = new XmlElement("oneNode");

			element.addXmlElement(oneNode);
			XmlElement einkaufNode = new XmlElement(
				"einkaufNode",
				getMaterial(i).getParentEinkaufMaterialString());

			oneNode.addXmlElement(einkaufNode);
			XmlElement kalkNode = new XmlElement(
				"kalkNode",
				getMaterial(i).getObjectId().infoString());

			oneNode.addXmlElement(kalkNode);

			XmlElement parameter = new XmlElement(
				"parameter",
				getMaterial(i).getNodeSpezifikation());

			oneNode.addXmlElement(parameter);
		}
		
		XmlMessage message = new XmlMessage(source, target, type, action, element);

		return message;
	}

	//---------------------

	public XmlMessage createXmlMessageCreateNachkalkNodes()
	{
		String source = MsObject.komponenteKalkulation();
		String target = MsObject.komponenteNachkalkulation();
		String type   = "request";
		String action = "createNachkalkNodes";

		// Same layout as the Einkauf request, but with the parent Nachkalkulation material string
		// and addressed to the Nachkalkulation component.
		XmlElement element = new XmlElement("nodes");
		int max = size();
		for (int i=0; i<max; ++i)
		{
			XmlElement oneNode = new XmlElement("oneNode");

			element.addXmlElement(oneNode);
			XmlElement nachkalkNode = new XmlElement(
				"nachkalkNode",
				getMaterial(i).getParentNachkalkMaterialString());

			oneNode.addXmlElement(nachkalkNode);
			XmlElement kalkNode = new XmlElement(
				"kalkNode",
				getMaterial(i).getObjectId().infoString());

			oneNode.addXmlElement(kalkNode);

			XmlElement parameter = new XmlElement(
				"parameter",
				getMaterial(i).getNodeSpezifikation());

			oneNode.addXmlElement(parameter);
		}
		
		XmlMessage message = new XmlMessage(source, target, type, action, element);

		return message;
	}

	//=====================================

	public AbstractMaterialien getMaterialienWithoutLagerTeil()
	{
		// Collects, from getBeginPosition() on, the materials whose queryLagerTeilIsDefault() is
		// true. The result is a new Materialien list that shares the material objects.
		Materialien materialien = new Materialien();
		int max = size();
		for (int i = getBeginPosition(); i < max; i++)
		{
			AbstractMaterialObject material = getMaterial(i);
			if (material.queryLagerTeilIsDefault())
			{
				materialien.add(material);
			}
		}
		return materialien;
	}

	//=====================================

	public AbstractMaterialien getMaterialLeaves()
	{
		Materialien materialien = new Materialien();
		int max = size();
		// Concatenates each material's own leaves, default material excluded. No step removes
		// duplicates, so addAll keeps any repeats.
		for (int i = getBeginPosition(); i < max; ++i)
		{
			AbstractMaterialObject material = getMaterial(i);
			materialien.addAll(material.getMaterialLeaves());
		}
		return materialien;
	}

	//---------------------

	/**
	 * Liefert die Blätter der Materialien, wie getMaterialLeaves().
	 * @return Die Blätter der Materialien.
	 */

	public AbstractMaterialien getMaterialLeavesInUse()
	{
		// Delegates unchanged, so no in-use check is applied here.
		return getMaterialLeaves();
	}

	//---------------------

	public AbstractMaterialien getMaterialLeavesWithoutLagerteil()
	{
		Materialien materialien = new Materialien();
		int max = size();
		// Starts at index 0, so the default material's leaves are gathered too.
		for (int i = 0; i < max; i++)
		{
			materialien.addAll(getMaterial(i).getMaterialLeavesWithoutLagerteil());
		}
		return materialien;
	}

	//---------------------

	public AbstractMaterialien getMaterialNodes()
	{
		// Always returns a new empty list, whatever the elements are.
		Materialien materialien = new Materialien();
		return materialien;
	}

	//---------------------

	public AbstractMaterialien getMaterialNodesWithoutLagerteil()
	{
		Materialien materialien = new Materialien();
		int max = size();
		// Index 0 on: each material contributes its own nodes without a Lagerteil.
		for (int i = 0; i < max; i++)
		{
			materialien.addAll(getMaterial(i).getMaterialNodesWithoutLagerteil());
		}
		return materialien;
	}

	//=====================================

	/*
	 * In diesem Zusammenhang sind die Kindknoten von Bedeutung. Auch
	 * wenn der Parent eine EinkaufsId hat, wird der Kindknoten
	 * aufgenommen, wenn er noch keine EinkaufsId hat.
	 */

	public AbstractMaterialien getNodesWithoutEinkaufId()
	{
		AbstractMaterialien materialien = new AbstractMaterialien();
		int max = size();
		for (int i = 0; i < max; i++)
		{
			// A material without an Einkauf material is added itself before its parent chain is
			// examined.
			if (getMaterial(i).getEinkaufsMaterial().isDefault())
			{
				materialien.queryAdd(getMaterial(i));
			}

			// the parent is taken only when it is a material: the chain ends at a category or the collection
			if (!(getMaterial(i).parent() instanceof AbstractMaterialObject))
				continue;
			AbstractMaterialObject parent = (AbstractMaterialObject) getMaterial(i).parent();
			if (parent.getEinkaufsMaterial().isDefault())
			{
				materialien.queryAdd(parent);

				Materialien parentAlsVektor  = new Materialien();
				parentAlsVektor.add(parent);

				// Recursion upward: a one-element list holding the parent is searched again, so
				// ancestors without an Einkauf id are added too. This only ends if the parent
				// chain reaches a node whose parent has an Einkauf id or is not a material.
				AbstractMaterialien parentsParent = parentAlsVektor.getNodesWithoutEinkaufId();
				materialien.queryAddAll(parentsParent);
			}
		}

		return materialien;
	}

	//---------------------

	public AbstractMaterialien getNodesWithoutNachkalkId()
	{
		// Unlike the Einkauf variant, the material itself is never added here; only parents
		// without a Nachkalkulation material are, found by the same upward recursion on
		// one-element lists.
		AbstractMaterialien materialien = new AbstractMaterialien();
		int max = size();
		for (int i = 0; i < max; i++)
		{
			// A parent that is not a material (for example the collection or a category) ends the
			// chain for this element.
			if (!(getMaterial(i).parent() instanceof AbstractMaterialObject))
				continue;
			AbstractMaterialObject parent = (AbstractMaterialObject) getMaterial(i).parent();
			if (parent.getNachkalkulationsMaterial().isDefault())
			{
				materialien.queryAdd(parent);

				Materialien parentAlsVektor  = new Materialien();
				parentAlsVektor.add(parent);
				AbstractMaterialien parentsParent = parentAlsVektor.getNodesWithoutNachkalkId();
				materialien.queryAddAll(parentsParent);
			}
		}

		return materialien;
	}

	//=====================================

	public AbstractMaterialien selectLeavesWithoutLagerteil()
	{
		// Keeps materials from index 0 whose queryLagerTeilIsDefault() is true. Children are not
		// descended into.
		Materialien materialien = new Materialien();
		int max = size();
		for (int i = 0; i < max; i++)
		{
			if (getMaterial(i).queryLagerTeilIsDefault())
			{
				materialien.add(getMaterial(i));
			}
		}

		return materialien;
	}

	//=====================================

	public void sendMessageCreateEinkaufNodes()
	{
		// Sends the Einkauf request and blocks until a reply comes back or an exception is thrown.
		debugSendMessage("createEinkaufNodes");

		XmlMessage message = createXmlMessageCreateEinkaufNodes();

		Kalkulation kalkulation = Kalkulation.getInstance();
		XmlMessage responseMessage = null;
		try
		{
			MsKomponentenObject kalk1 = (MsKomponentenObject) kalkulation;
			MsClient client = (MsClient) kalk1.getKomponente();
			responseMessage = client.sendRequestAndWait(message);
		}
		catch (Exception ex)
		{
			// A failure is only printed, and responseMessage stays null, so nothing is registered
			// or committed.
			MsSystem.printStackTrace(ex);
		}

		// Only a reply that arrived is registered as Einkauf materials and then committed.
		if (responseMessage != null)
		{
			Kalkulation k = Kalkulation.getKalkulation();
			k.registerEinkaufsMaterialien(responseMessage);
			k.commit();
		}
	}

	//---------------------

	public void sendMessageCreateNachkalkNodes()
	{
		debugSendMessage("createNachkalkNodes");

		XmlMessage message = createXmlMessageCreateNachkalkNodes();

		Kalkulation kalkulation = Kalkulation.getInstance();
		XmlMessage responseMessage = null;
		try
		{
			MsKomponentenObject kalk1 = (MsKomponentenObject) kalkulation;
			MsClient client = (MsClient) kalk1.getKomponente();
			responseMessage = client.sendRequestAndWait(message);
		}
		catch (Exception ex)
		{
			MsSystem.printStackTrace(ex);
		}
		finally
		{
			if (responseMessage != null)
			{
				Kalkulation k = Kalkulation.getKalkulation();
				k.registerNachkalkulationsMaterialien(responseMessage);
				k.commit();
			}
		}
	}

	//---------------------

	public void testData()
	{
		int max = size();
		for (int i=0; i<max; ++i)
		{
			// Delegates to every material from index 0.
			getMaterial(i).testData();
		}
	}

	//=====================================

	public AbstractMaterialien getMaterialienWithoutDefaultButOneItem()
	{
		AbstractMaterialien materialien = initMaterialienWithoutDefault();
		int maxMaterialien = size();
		for (int i=getBeginPosition(); i<maxMaterialien; ++i)
		{
			AbstractMaterialObject material = getMaterial(i);
			materialien.add(material);
		}

		// When the list holds only the default material, the result is a one-element list with it
		// rather than an empty list.
		if (materialien.isEmpty())
		{
			// Wenn keine Materialien mehr vorhanden sind, das
			// Default-Material zurückliefern:

			AbstractMaterialObject material = getMaterial();
			materialien.add(material);
		}

		return materialien;
	}

	//---------------------

	/**
	 * Liefert das kleinste Liefermaterial, ohne Ausrichtung, als Format zurück.
	 */
	public MsFormat getMinFormat()
	{
		// An empty list answers a newly constructed MsFormat rather than the 9999x9999 start
		// value.
		if (isEmpty())
		{
			return new MsFormat();
		}
		else
		{
			MsFormat min = new MsFormat("9999x9999");

			int max = size();
			for (int i = 0; i < max; i++)
			{
				MsFormat format = getMaterial(i).getFormat();
				// Lower-or-equal means a later material with an equal format replaces an earlier
				// one. If no material is at most 9999x9999, that start value is returned.
				if (format.lowerOrEqualWithoutOrientation(min))
				{
					min = getMaterial(i).getFormat();
				}
			}

			return min;
		}
	}

	//---------------------

	/**
	 * Testet, ob ein Material ein kleineres oder gleiches Format hat (ohne Ausrichtung).
	 */
	public boolean lowerOrEqualWithoutOrientation(MsFormat pFormat)
	{
		int max = size();
		// Answers true at the first material whose format is lower or equal, ignoring orientation.
		// An empty list answers false.
		for (int i = 0; i < max; i++)
		{
			if (getMaterial(i).lowerOrEqualWithoutOrientation(pFormat))
			{
				return true;
			}
		}

		return false;
	}

	//---------------------

	public AbstractMaterialObject searchMaterialWithMinFormatFor(MsFormat pFormat)
	{
		AbstractMaterialObject defaultMaterial = getMaterial(0);
		AbstractMaterialObject liefermaterial = defaultMaterial;
		// Starts like searchMaterialFor(MsFormat) with the default material as fallback, but ranks
		// by size instead of priority.
		MsFormat min = new MsFormat("9999x9999");

		int max = size();
		for (int i = 1; i < max; i++)
		{
			boolean formatIsOk = getMaterial(i).isFormatOk(pFormat);
			if (formatIsOk)
			{
				boolean lowerOrEqualWithoutOrientation = getMaterial(i).lowerOrEqualWithoutOrientation(min);
				if (lowerOrEqualWithoutOrientation)
				{
					// The next comparison bound is this material's getMinFormat(), not its
					// getFormat(), so later materials are measured against that value.
					min = getMaterial(i).getMinFormat();
					liefermaterial = getMaterial(i);
				}
			}
		}

		return liefermaterial;
	}

	//=====================================

	public void appendAsXmlToSpalten(
		XmlElement pElement)
	{
		// A non-empty list lets its first material define the columns. An empty one writes eight
		// fixed columns with widths and alignments.
		if (!isEmpty())
		{
			getMaterial(0).appendAsXmlToSpalten(pElement);
		}
		else
		{
			appendAsXmlToSpalte(pElement, "Kategorie", 12, "left");
			appendAsXmlToSpalte(pElement, "Name", 24, "left");
			appendAsXmlToSpalte(pElement, "Status", 10, "left");
			appendAsXmlToSpalte(pElement, "Lieferant", 20, "left");
			appendAsXmlToSpalte(pElement, "Typ", 5, "left");
			appendAsXmlToSpalte(pElement, "Menge", 10, "right");
			appendAsXmlToSpalte(pElement, "Preis", 10, "right");
			appendAsXmlToSpalte(pElement, "Einheit", 10, "left");
		}
	}

	//=====================================

	public XmlMessage createXmlMessageUpdateNodes(String pReceiver)
	{
		String source = MsObject.komponenteKalkulation();
		String target = pReceiver;
		String type   = "request";
		String action = "updateNodes";

		// Carries both the Einkauf and the Nachkalkulation material string for each element, index
		// 0 included, so one builder serves both receivers.
		XmlElement element = new XmlElement("nodes");
		int max = size();
		for (int i=0; i<max; ++i)
		{
			XmlElement oneNode = new XmlElement("oneNode");

			element.addXmlElement(oneNode);
			XmlElement einkaufNode = new XmlElement(
				"einkaufNode",
				getMaterial(i).getEinkaufsMaterialString());

			oneNode.addXmlElement(einkaufNode);

			XmlElement nachkalkNode = new XmlElement(
				"nachkalkNode",
				getMaterial(i).getNachkalkulationsMaterialAsString());

			oneNode.addXmlElement(nachkalkNode);

			XmlElement kalkNode = new XmlElement(
				"kalkNode",
				getMaterial(i).getObjectId().infoString());

			oneNode.addXmlElement(kalkNode);

			XmlElement parameter = new XmlElement(
				"parameter",
				getMaterial(i).getNodeSpezifikation());

			oneNode.addXmlElement(parameter);
		}
		
		XmlMessage message = new XmlMessage(source, target, type, action, element);

		return message;
	}

	//=====================================

	/**
	 * Die Parameter liefert dieses Objekt immer leer zurück.
	 */
	public ParameterHashtable deleteObject(String pDeletedFrom, ObjectId pObjectId)
	{
		Kalkulation kalkulation = Kalkulation.getKalkulation();
		// An id the Kalkulation does not know leaves the list unchanged and answers an empty
		// table.
		MsObject object = kalkulation.getTheObject(pObjectId);
		if (object == null)
		{
			return new ParameterHashtable();
		}
		else
		{
			MsObject material = object;
			// A material that no material from index 1 on contains (e.g. a plate) sits in this list
			// itself and is removed from it.
			AbstractMaterialObject parentMaterial = searchMaterialFor((AbstractMaterialObject) material);
			if (parentMaterial == null)
				removeAlsoFromDatabase(material);
			else
				parentMaterial.deleteObject(pDeletedFrom, pObjectId);
		}

		return new ParameterHashtable();
	}

	//=====================================

	public AbstractMaterialien getMaterialienWithoutEinkaufIdForLieferinformation()
	{
		Materialien materialien = new Materialien();
		int max = size();
		for (int i = 0; i < max; i++)
		{
			// Flat filter from index 0: materials whose Einkauf material node reports isDefault()
			// are kept, and children are not descended into.
			if (getMaterial(i).getEinkaufsMaterialNode().isDefault())
			{
				materialien.add(getMaterial(i));
			}
		}
		return materialien;
	}

	//=====================================

	public AbstractMaterialien getMaterialLeavesWithoutEinkaufIdForLieferinformation()
	{
		Materialien materialien = new Materialien();
		int max = size();
		for (int i = 0; i < max; i++)
		{
			// Same filter as getMaterialienWithoutEinkaufIdForLieferinformation, from index 0 and
			// without descending.
			if (getMaterial(i).getEinkaufsMaterialNode().isDefault())
			{
				materialien.add(getMaterial(i));
			}
		}
		return materialien;
	}

	//=====================================

	public AbstractMaterialien getMaterialNodesWithoutEinkaufIdForLieferinformation()
	{
		Materialien materialien = new Materialien();
		int max = size();
		for (int i = 0; i < max; i++)
		{
			// A material without an Einkauf node is kept as a whole. One that has a node is
			// searched through its own nodes instead.
			if (getMaterial(i).getEinkaufsMaterialNode().isDefault())
			{
				materialien.add(getMaterial(i));
			}
			else
			{
				materialien.addAll(getMaterial(i).getMaterialNodesWithoutEinkaufIdForLieferinformation());
			}
		}

		return materialien;
	}

	//=====================================

	public AbstractMaterialien getNodesWithoutParentEinkaufId()
	{
		AbstractMaterialien materialien = new AbstractMaterialien();
		int max = size();
		for (int i = 0; i < max; i++)
		{
			// Like getNodesWithoutEinkaufId, but the material itself is not added, only parents
			// without an Einkauf material.
			if (!(getMaterial(i).parent() instanceof AbstractMaterialObject))
				continue;
			AbstractMaterialObject parent = (AbstractMaterialObject) getMaterial(i).parent();
			if (parent.getEinkaufsMaterial().isDefault())
			{
				materialien.queryAdd(parent);

				Materialien parentAlsVektor  = new Materialien();
				parentAlsVektor.add(parent);
				// The recursive call uses the Einkauf variant, so it also adds the parent itself
				// again through queryAdd, plus its ancestors without an Einkauf material.
				AbstractMaterialien parentsParent = parentAlsVektor.getNodesWithoutEinkaufId();
				materialien.queryAddAll(parentsParent);
			}
		}

		return materialien;
	}

	//=====================================

	public AbstractMaterialObject searchMaterialFor(AbstractMaterialObject pMaterial)
	{
		AbstractMaterialObject liefermaterial = null;

		int max = size();
		// Index 0 is never checked. The first later material that contains pMaterial as a child
		// wins, and null means no material here contains it.
		for (int i = 1; i < max; i++)
		{
			boolean containsChild = getMaterial(i).containsChild(pMaterial);
			if (containsChild)
			{
				liefermaterial = getMaterial(i);
				break;
			}
		}

		return liefermaterial;
	}

	//=====================================

	public AbstractMaterialien searchMaterialienWithFormat(MsFormat pFormat)
	{
		Materialien materialien = new Materialien();
		int max = size();
		// From index 1: keeps active materials whose format equals pFormat exactly, so orientation
		// counts here.
		for (int i = 1; i < max; i++)
		{
		    boolean aktiv = getMaterial(i).isAktiv();
			if (aktiv && getMaterial(i).getFormat().equals(pFormat))
			{
				materialien.add(getMaterial(i));
			}
		}

		return materialien;
	}

	//=====================================

	public void sendMessageCreateEinkaufMaterialien()
	{
		// The parameter tree is built by AlleMaterialien from this list before anything is sent.
		XmlElement parameters = AlleMaterialien.materialBaumAsXmlForEinkauf(this);

		XmlMessage message = null;
		try
		{
			Kalkulation kalkulation = Kalkulation.getKalkulation();
			MsKomponentenObject kalk1 = (MsKomponentenObject) kalkulation;
			MsClient client = (MsClient) kalk1.getKomponente();
			message = client.sendRequestAndWait(
				MsObject.komponenteEinkauf(), "createEinkaufMaterialien", parameters);
		}
		catch (Exception ex)
		{
			MsSystem.printStackTrace(ex);
		}

		// No reply (including after a printed exception) ends the method without registering.
		if (message == null)
		{
			return;
		}

		Kalkulation kalkulation = Kalkulation.getKalkulation();
		// The reply is registered but not committed here.
		kalkulation.registerEinkaufsMaterialien(message);
	}

	//=====================================

	public void sendMessagesWgMaterialien()
	{
		XmlElement parameter = new XmlElement("materialien");

		int max = size();
		for (int i=0; i<max; ++i)
		{
			// One "Material" element per entry, index 0 included, with its object id, its
			// category's Lagerteil id and its specification.
			XmlElement materialElement = new XmlElement("Material");
			parameter.addXmlElement(materialElement);

			ObjectId objectId = ((MsObject) getMaterial(i)).getObjectId();
			XmlElement kalkmaterialElement = new XmlElement("kalkmaterialID", objectId.infoString());
			materialElement.addXmlElement(kalkmaterialElement);

			MaterialKategorieGenerated materialKategorie = (MaterialKategorieGenerated) getMaterial(i).getMaterialKategorie();

			XmlElement kategorieElement = new XmlElement("kategorieId", materialKategorie.getLagerTeil().infoString());
			materialElement.addXmlElement(kategorieElement);

			XmlElement spezifikationElement = new XmlElement("spezifikation", getMaterial(i).getSpezifikation());
			materialElement.addXmlElement(spezifikationElement);
			// Lagersorte and Eigenproduktion are always sent as false and both stock limits as 0.
			XmlElement queryLagersorteElement = new XmlElement("queryLagersorte", "false");
			materialElement.addXmlElement(queryLagersorteElement);

			XmlElement queryEigenproduktionElement = new XmlElement("queryEigenproduktion", "false");
			materialElement.addXmlElement(queryEigenproduktionElement);

			XmlElement minBestandElement = new XmlElement("MinBestand", "0");
			materialElement.addXmlElement(minBestandElement);

			XmlElement maxBestandElement = new XmlElement("MaxBestand", "0");
			materialElement.addXmlElement(maxBestandElement);
		}

		// The built tree becomes the Lager request in the overload below.
		sendMessagesWgMaterialien(parameter);
	}

	//---------------------

	public void sendMessagesWgMaterialien(XmlElement pLagerElement)
	{
		// The steps depend on each other and must run in this order: Lager, then Einkauf, then
		// Produktion, then Nachkalkulation. If one of the first three responses is missing (or Lager's
		// is an error), the method returns without a commit, and the Lager or Einkauf data registered
		// so far stays uncommitted.
		Kalkulation kalkulation = Kalkulation.getInstance();
		debugSendMessage("createLagerteile");

		XmlMessage lagerMessage = null;
		XmlMessage einkaufMessage = null;
		XmlMessage produktionMessage = null;

		// Lagerteile
		try
		{
			MsKomponentenObject kalk1 = (MsKomponentenObject) kalkulation;
			MsClient client = (MsClient) kalk1.getKomponente();
			lagerMessage = client.sendRequestAndWait(
				MsObject.komponenteLager(), "createLagerteile", pLagerElement);
		}
		catch (Exception ex)
		{
			MsSystem.printStackTrace(ex);
		}

		// An error reply from Lager stops the chain just like a missing one.
		if (lagerMessage == null || lagerMessage.hasError())
		{
			return;
		}

		kalkulation.registerLagerteile(lagerMessage);

		// The Produktion parameters are built from the state right after the Lager registration,
		// before the Einkauf reply is registered.
		XmlElement produktionParameter = AlleMaterialien.materialienAsXmlForProduktion(this);

		// Einkauf
		XmlElement parameter = AlleMaterialien.materialBaumAsXmlForEinkauf(this);
		try
		{
			MsKomponentenObject kalk1 = (MsKomponentenObject) kalkulation;
			MsClient client = (MsClient) kalk1.getKomponente();
			einkaufMessage = client.sendRequestAndWait(
				MsObject.komponenteEinkauf(), "createEinkaufMaterialien", parameter);
		}
		catch (Exception ex)
		{
			MsSystem.printStackTrace(ex);
		}

		if (einkaufMessage == null)
		{
			return;
		}

		kalkulation.registerEinkaufsMaterialien(einkaufMessage);

		// Produktionsteile
		try
		{
			MsKomponentenObject komponente = (MsKomponentenObject) kalkulation;
			MsClient client = (MsClient) komponente.getKomponente();
			produktionMessage = client.sendRequestAndWait(
				MsObject.komponenteProduktion(), "createProduktionsMaterialien", produktionParameter);
		}
		catch (Exception ex)
		{
			MsSystem.printStackTrace(ex);
		}

		if (produktionMessage == null)
		{
			return;
		}

		kalkulation.registerProduktionsmaterialien(produktionMessage);

		// This call sends its own request and commits on its own if it gets a reply, before the
		// Nachkalkulation materials are requested.
		sendMessageCreateNachkalkNodes();
		XmlElement nachkalkParameter = AlleMaterialien.materialBaumAsXmlForNachkalkulation(this);

		// NachkalkulationsId
		XmlMessage nachkalkMessage = null;
		try
		{
			MsKomponentenObject komponente = (MsKomponentenObject) kalkulation;
			MsClient client = (MsClient) komponente.getKomponente();
			nachkalkMessage = client.sendRequestAndWait(
				MsObject.komponenteNachkalkulation(), "createNachkalkulationsMaterialien", nachkalkParameter);
		}
		catch (Exception ex)
		{
			MsSystem.printStackTrace(ex);
		}

		// A missing Nachkalkulation reply is skipped, and the commit below still runs.
		if (nachkalkMessage != null)
		{
			kalkulation.registerNachkalkulationsMaterialien(nachkalkMessage);
		}

		kalkulation.commit();
	}

	//---------------------

	public void sendMessageUpdateNodes()
	{
		XmlMessage message = null;

		try
		{
			MsKomponentenObject kalkulation = (MsKomponentenObject) Kalkulation.getInstance();
			MsClient client = (MsClient) kalkulation.getKomponente();
			message = createXmlMessageUpdateNodes(MsObject.komponenteEinkauf());
			// sendRequest does not wait for a reply. If the Einkauf send throws, the
			// Nachkalkulation update is not sent.
			client.sendRequest(message);

			message = createXmlMessageUpdateNodes(MsObject.komponenteNachkalkulation());
			client.sendRequest(message);
		}
		catch (Exception ex)
		{
			MsSystem.printStackTrace(ex);
		}
	}

	//=====================================

	public void appendAsXmlToBaum(XmlElement pElement, ParameterHashtable pParameters)
	{
		// Same walk as the one-argument appendAsXmlToBaum, passing the parameter table on to every
		// material.
		sort();

		int max = size();
		for (int i=0; i<max; ++i)
		{
			if (isInDatabase())
			{
				Kalkulation kalkulation = Kalkulation.getKalkulation();
				MsKomponentenObject prueftesMaterial = (MsKomponentenObject) kalkulation;

				prueftesMaterial.getDatabase().queryLoadObject((MsObject) getElement(i));
			}
			
			AbstractMaterialObject material = (AbstractMaterialObject) elements.get(i);
			material.appendAsXmlToBaum(pElement, pParameters); 			
		} 	
	}

	//---------------------

	public String getTitelStringForPrintliste()
	{
		// An empty list gets a fixed overview title. Otherwise the first material supplies the
		// title.
		if (isEmpty())
		{
			return "Materialübersicht";
		}
		else
		{
			AbstractMaterialObject materialObject = getMaterial(0);
			String titelString = materialObject.getTitelStringForPrintliste();
			return titelString;
		}
	}

	//---------------------
}
