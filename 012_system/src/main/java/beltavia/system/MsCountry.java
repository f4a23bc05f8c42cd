package beltavia.system;

public class MsCountry
{
}
