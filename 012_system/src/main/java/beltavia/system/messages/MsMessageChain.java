package beltavia.system.messages;

public class MsMessageChain
{
}
