// Stand-in for commons-eid's card files; each is the file of the same name, in lower case, in the card folder.
package be.fedict.commons.eid.client;

public enum FileType {
    Identity, Address, Photo
}
