/*
 * Request for one page of the member's questions, typed to MyQuestions; the constructor stores
 * paging and maps QuestionType to a number in code.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.MyQuestions;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.service.example/index.php?c=question&a=get&v=1.1")
public class GetMyQuestionsRichParam extends BaseRichParam<MyQuestions> {

	/**
	 * These defaults of 30 and 1 are always replaced, since the only constructor assigns both
	 * fields.
	 */
	private int pagesize=30;
	private int curpage=1;
	public int code;
	public enum QuestionType{
		unanswered,
		answered,
		comment
	}
	
	public GetMyQuestionsRichParam(QuestionType type,int pagesize,int curpage){
		this.pagesize=pagesize;
		this.curpage=curpage;
		// unanswered maps to 1, answered to 2, comment to 3; a null type falls through to 0.
		if(type==QuestionType.unanswered){
			this.code=1;
		}else if(type==QuestionType.answered){
			this.code=2;
		}else if(type==QuestionType.comment){
			this.code=3;
		}else{
			this.code=0;
		}
	}
	
	
	@Override
	protected HttpBody createHttpBody() {
		list.add(new NameValuePair("pagesize",""+pagesize));
		list.add(new NameValuePair("curpage",""+curpage));
		return super.createHttpBody();
	}
	

}
