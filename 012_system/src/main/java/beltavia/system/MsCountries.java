package beltavia.system;

public class MsCountries
{
}
