package beltavia.system;

public class MsAppserverLogFile
{
}
