package beltavia.system;

public class MsClient
{
}
