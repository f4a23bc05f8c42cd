package beltavia.system;

public class ClientFrameAWT
{
}
