package beltavia.system;

public class MsEMailField
{
}
