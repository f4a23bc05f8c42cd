package beltavia.system;

public class MsString
{
}
