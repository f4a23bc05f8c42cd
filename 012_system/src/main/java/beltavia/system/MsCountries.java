/*
 * A collection typed for MsCountry elements, with get casting what MsAbstractCollection returns.
 */
package beltavia.system;

/**
 * A list of countries.
 */
public class MsCountries extends MsAbstractCollection
{
	public MsCountries() {
	}
	public MsCountries(Integer id) {
		super(id);
	}
	public MsCountries(MsObject parent) {
		super(parent);
	}
	public String getElementTyp() {
		return "MsCountry";
	}
	/**
	 * Throws ClassCastException for an element that is no MsCountry.
	 */
	public MsCountry get(int index) {
		return (MsCountry) super.get(index);
	}
}
