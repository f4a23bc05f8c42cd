package beltavia.system;

public class MsDropDownList
{
}
