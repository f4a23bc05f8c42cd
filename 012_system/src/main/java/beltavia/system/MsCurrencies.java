package beltavia.system;

public class MsCurrencies
{
}
