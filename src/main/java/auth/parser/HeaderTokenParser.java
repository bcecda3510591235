/*
 * Parses an XML token reply with DOM and finds the first sdk-response element, then reads its
 * return-code and description. When the code is "00" it scans the info elements for one whose
 * first attribute value is "validation", and stores that element's non-empty text in data. A parse
 * failure or a missing element throws and is caught, so the method logs it and returns
 * AAA_GET_TOKEN_ERR, as on the other failure paths.
 */
package auth.parser;

import android.text.TextUtils;

import app.net.Errno;
import app.net.Logger;

import java.io.ByteArrayInputStream;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public final class HeaderTokenParser extends TokenParser {


    @Override
    public final Errno parse2(String responseText) {
        /**
         * sdk-response document: on return-code 00 the token is the text of the
         * info element whose first attribute is "validation".
         */
        try {
            Document doc;

            DocumentBuilder builder = DocumentBuilderFactory.newInstance()
                    .newDocumentBuilder();
            // External entities resolve to nothing.
            builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
            doc = builder
                    .parse(new ByteArrayInputStream(responseText.getBytes()));
            // Merges adjacent text nodes and drops empty ones across the tree before any lookup.
            doc.getDocumentElement().normalize();
            String tag = "sdk-response";
            Node node = doc.getElementsByTagName(tag).item(0);
            // Type 1 is Node.ELEMENT_NODE; when no sdk-response exists, item(0) returns null and
            // this call throws into the catch below.
            if (node.getNodeType() == 1) {
                Element elm = (Element) node;
                String nodeText = "return-code";
                String code = elm.getElementsByTagName(nodeText).item(0).getTextContent();

                String desc = elm.getElementsByTagName("description").item(0).getTextContent();
                Logger.debug("tcc parse code: " + code);
                if (code.equals("00")) {

                    NodeList elementsByTagName = elm.getElementsByTagName("info");
                    for (int i = 0; i < elementsByTagName.getLength(); i++) {
                        tag = "validation";
                        // Only the first attribute is checked, so validation in a later attribute
                        // is not matched; an info element with empty text lets the loop move on to
                        // the next one.
                        if (tag.equals(elementsByTagName.item(i).getAttributes().item(0).getNodeValue())) {
                            String tokenString = elementsByTagName.item(i).getTextContent();
                            Logger.debug("tcc parse token: " + tokenString);
                            if (!TextUtils.isEmpty(tokenString)) {
                                this.data = tokenString;
                                return Errno.SUCCESS;
                            }
                        }
                    }
                }

            }
        } catch (Exception e) {
            Logger.error("parser failed: " + e.toString());
        }
        return Errno.AAA_GET_TOKEN_ERR;
    }


}
